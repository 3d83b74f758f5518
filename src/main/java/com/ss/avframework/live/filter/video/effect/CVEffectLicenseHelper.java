/*
 * Wraps the effects SDK license wrapper so the effect manager can fetch or refresh a license file
 * path and read back an error code and message. The constructor validates the configuration and
 * builds an online or offline parameter map. An invalid input leaves the wrapper null, so both
 * path methods return an empty string and the error code stays -1. Each path call marks the helper
 * busy with code 1 and passes a dispatcher that routes the SDK callback into the store methods. It
 * then overwrites the stored code with the call's own result.
 */
package com.ss.avframework.live.filter.video.effect;

import android.content.Context;

import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseWrapper;
import com.ss.avframework.live.VeLivePusherDef;

import java.util.HashMap;

class CVEffectLicenseHelper {
    private final VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration mLicenseConfig;

    private EffectsSDKLicenseWrapper mLicenseWrapper = null;
    private int mErrorCode = 0;
    private String mErrorMsg;

    public CVEffectLicenseHelper(Context context, VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration configuration) {
        mLicenseConfig = configuration;
        // Any null argument, or a configuration whose check fails, records -1 and skips building
        // the wrapper, which the path methods treat as "no license".
        if (context == null || configuration == null || !configuration.checkValid()) {
            mErrorCode = -1;
            mErrorMsg = "Effect license init params illegal: context " + context +
                    ", licenseConfig: (" + configuration + ")";
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        //在线授权
        if (configuration.getType() == VeLivePusherDef.VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOnLine) {
            params.put("mode", "ONLINE");
            params.put("url", configuration.getUrl());
            params.put("key", configuration.getKey());
            params.put("secret", configuration.getSecret());
            // Online mode stores the license under a fixed file name in the app's files directory;
            // offline mode instead gives the SDK the path from the configuration.
            params.put("licensePath", context.getFilesDir().getPath() + "/license.bag");
        }
        else if (configuration.getType() == VeLivePusherDef.VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOffLine){
            params.put("mode", "OFFLINE");
            params.put("licensePath", configuration.getPath());
        }


        mLicenseWrapper = new EffectsSDKLicenseWrapper(params, new CVEffectHttpRequestProvider());
    }

    public static void forwardGetLicensePathResult(CVEffectLicenseHelper helper, String response, int detail, int errorCode, String errorMsg) {
        helper.storeGetLicensePathResult(response, detail, errorCode, errorMsg);
    }

    public static void forwardUpdateLicensePathResult(CVEffectLicenseHelper helper, String response, int detail, int errorCode, String errorMsg) {
        helper.storeUpdateLicensePathResult(response, detail, errorCode, errorMsg);
    }

    /**
     * Only the code and message are kept; the response text and the detail value are discarded.
     */
    private void storeGetLicensePathResult(final String response, int detail, int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    private void storeUpdateLicensePathResult(final String response, int detail, int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg == null ? "" : mErrorMsg;
    }

    public String getLicensePath() {
        if (mLicenseWrapper == null) {
            return "";
        }

        // Code 1 with this message marks a call in progress, so anyone reading the error state
        // during the call sees it as unfinished.
        mErrorCode = 1;
        mErrorMsg = "sync getting license";
        int code = mLicenseWrapper.getLicenseWithParams(new HashMap<>(),
                false,
                new LicenseCallbackDispatcher(this, 0));
        // Whatever the callback stored during the call is replaced here: a non-zero return becomes
        // the error code, and zero clears the error state.
        if (code != 0) {
            mErrorCode = code;
            mErrorMsg = "Jni registration failed, check whether the network request is injected";
        }
        else {
            mErrorCode = 0;
            mErrorMsg = null;
        }
        // Only a zero result returns the wrapper's licensePath parameter; any failure yields an
        // empty string, which callers treat as failure.
        return mErrorCode == 0 ? mLicenseWrapper.getParam("licensePath") : "";
    }

    public boolean isOnlineMode() {
        return mLicenseConfig.getType() == VeLivePusherDef.VeLiveVideoEffectLicenseType.VeLiveVideoEffectLicenseTypeOnLine;
    }

    /**
     * Follows the same steps as getLicensePath but asks the wrapper to update the license. Its
     * callback is tagged as the update kind, so results go through the update store method.
     */
    public String updateLicensePath() {
        if (mLicenseWrapper == null) {
            return "";
        }

        mErrorCode = 1;
        mErrorMsg = "sync updating license";

        int code = mLicenseWrapper.updateLicenseWithParams(new HashMap<>(),
                false,
                new LicenseCallbackDispatcher(this, 1));

        if (code != 0) {
            mErrorCode = code;
            mErrorMsg = "Jni registration failed, check whether the network request is injected";
        }
        else {
            mErrorCode = 0;
            mErrorMsg = null;
        }
        return mErrorCode == 0 ? mLicenseWrapper.getParam("licensePath") : "";
    }
}
