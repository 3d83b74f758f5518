// Stand-in for the streaming SDK's licence manager (not served; its licence server can't be had): holds no licence and grants none.
package com.prirovio.ttlicense2;

public final class LicenseManager {
    private LicenseManager() { }

    public interface Callback {
        void onLicenseLoadError(String key, Exception exception, boolean willRetry);
        void onLicenseLoadRetry(String key);
        void onLicenseLoadSuccess(String key, String value);
        void onLicenseUpdateError(String key, Exception exception, boolean willRetry);
        void onLicenseUpdateRetry(String key);
        void onLicenseUpdateSuccess(String key, String value);
    }
}
