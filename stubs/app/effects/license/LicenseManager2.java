// Stand-in for the app's GL effects renderer, which is not rebuilt: the effects licence holder; it holds no licence.
package app.effects.license;

import android.content.Context;

public class LicenseManager2 {
    private static LicenseManager2 instance;

    private LicenseManager2() { }

    public static synchronized LicenseManager2 getInstance(Context context) {
        if (instance == null) instance = new LicenseManager2();
        return instance;
    }
}
