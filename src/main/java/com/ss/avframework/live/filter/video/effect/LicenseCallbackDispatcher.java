/*
 * Adapts the license library's callback to the helper. Type 0 forwards the result to the get-path
 * store method and any other type to the update store method, each recording the error code and
 * message on the helper.
 */
package com.ss.avframework.live.filter.video.effect;

import com.effectsar.labcv.licenselibrary.LicenseCallback;

public final class LicenseCallbackDispatcher implements LicenseCallback {
    public final int type;
    public final CVEffectLicenseHelper helper;

    public LicenseCallbackDispatcher(CVEffectLicenseHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public final void execute(String response, int detail, int errorCode, String errorMsg) {
        switch (this.type) {
            case 0:
                CVEffectLicenseHelper.forwardGetLicensePathResult(this.helper, response, detail, errorCode, errorMsg);
                return;
            default:
                CVEffectLicenseHelper.forwardUpdateLicensePathResult(this.helper, response, detail, errorCode, errorMsg);
                return;
        }
    }
}
