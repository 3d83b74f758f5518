// Stand-in for the app's GL effects renderer, which is not rebuilt: the effects licence holder; it holds no licence.
package app.effects.license;

import android.content.Context;
import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;

public class LicenseManager2 {
    private static LicenseManager2 instance;
    /** How the held licence was obtained; stays 0, as none is held. */
    public static int licenseMode;

    private LicenseManager2() { }

    public static synchronized LicenseManager2 getInstance(Context context) {
        if (instance == null) instance = new LicenseManager2();
        return instance;
    }

    /** The path of the licence file for a function: none is held, so null. */
    public String ensureLicense(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME function) {
        return null;
    }
}
