// Stand-in for the effects SDK's licence wrapper: no licence server here, so every licence request is refused.
package com.effectsar.labcv.licenselibrary;

import java.util.Map;

public class EffectsSDKLicenseWrapper {
    /** Error code returned for every request: no licence can be had here. */
    public static final int LICENSE_REFUSED = -1;

    public EffectsSDKLicenseWrapper(Map<String, String> params, Object httpRequestProvider) {
    }

    public int getLicenseWithParams(Map<String, String> requestParams, boolean async, LicenseCallback callback) {
        return refuse(callback);
    }

    public int updateLicenseWithParams(Map<String, String> requestParams, boolean async, LicenseCallback callback) {
        return refuse(callback);
    }

    public String getParam(String key) {
        return "";
    }

    private int refuse(LicenseCallback callback) {
        if (callback != null) {
            callback.execute("", 0, LICENSE_REFUSED, "licence refused");
        }
        return LICENSE_REFUSED;
    }
}
