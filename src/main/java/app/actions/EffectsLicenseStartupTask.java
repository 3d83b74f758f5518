/*
 * Runnable for a MainActivity whose kind, fixed at construction, picks one of two jobs. Kind 0
 * clears the activity's backPressedOnce flag. Any other kind saves the current version code in
 * VersionPreferences, then gets an effects license from LicenseManager2 and checks it with a new
 * RenderManager. Exceptions from the license step are caught and printed, so run returns normally.
 */
package app.actions;

import android.app.ActivityManager;
import android.util.Log;

import com.effectsar.labcv.effectsdk.RenderManager;
import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;
import com.drasavio.android.ui.MainActivity;

import app.effects.license.LicenseManager2;

public final class EffectsLicenseStartupTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public EffectsLicenseStartupTask(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.backPressedOnce = false;
                break;
            default:
                MainActivity mainActivity = this.activity;
                VersionPreferences versionPreferences = VersionPreferences.getInstance(mainActivity.getApplicationContext());
                int versionCode = MainActivity.getVersionCode(mainActivity);
                // The version code is written before the try block, so a failure in the license
                // step cannot stop it from being saved; apply() commits in the background.
                versionPreferences.prefs.edit().putInt("versionCode", versionCode).apply();
                try {
                    LicenseManager2 instance = LicenseManager2.getInstance(mainActivity);
                    int reqGlEsVersion = ((ActivityManager) mainActivity.getSystemService("activity"))
                            .getDeviceConfigurationInfo().reqGlEsVersion;
                    String license = instance.ensureLicense(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME.EFFECT);
                    RenderManager manager = new RenderManager();
                    // The second argument is true only when LicenseManager2.licenseMode is 2. A
                    // result of 0 from checkLicenseBase leads to enabling the built-in sensor, and
                    // that call's return value is logged under an empty tag.
                    if (manager.checkLicenseBase(license, LicenseManager2.licenseMode == 2) == 0) {
                        Log.e("", "useBuiltinSensor:" + manager.useBuiltinSensor(true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
