/*
 * A LicenseManager.Callback whose six methods all have empty bodies. Load and update successes,
 * retries and errors are all ignored, including the willRetry flag.
 */
package app.base;

import com.prirovio.ttlicense2.LicenseManager;

public final class NoOpLicenseCallback implements LicenseManager.Callback {
    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseLoadError(String key, Exception exception, boolean willRetry) {
    }

    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseLoadRetry(String key) {
    }

    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseLoadSuccess(String key, String value) {
    }

    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseUpdateError(String key, Exception exception, boolean willRetry) {
    }

    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseUpdateRetry(String key) {
    }

    @Override // com.prirovio.ttlicense2.LicenseManager.Callback
    public final void onLicenseUpdateSuccess(String key, String value) {
    }
}
