/*
 * Returns the base URL for image requests: a URL stored in preferences while a stored flag is on,
 * otherwise a fixed CDN base.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class ImageUrlProvider {
    public static final ImageUrlProvider INSTANCE = new ImageUrlProvider();

    /**
     * Volatile so a thread that sees it non-null also sees the fully loaded preferences from the
     * double-checked lock below.
     */
    public static volatile SharedPreferences cachedPrefs;

    public final String getImageBaseUrl(Context context) {
        SharedPreferences prefs = cachedPrefs;
        if (prefs == null) {
            synchronized (this) {
                prefs = cachedPrefs;
                if (prefs == null) {
                    // Only the first call's context is used, and through its application context;
                    // later calls ignore the argument.
                    prefs = context.getApplicationContext().getSharedPreferences("AppName", Context.MODE_PRIVATE);
                    cachedPrefs = prefs;
                }
            }
        }

        boolean useLocal = prefs.getBoolean("KEY_E_BA_DM", false);
        String customUrl = prefs.getString("KEY_UVMD_TB", "");

        // The stored URL is only used while the flag is set
        if (useLocal) {
            // A null stored value becomes empty, so with the flag on but no URL saved the result
            // is an empty string.
            return customUrl == null ? "" : customUrl;
        }
        return "https://images.cdn.example/unsafe/filters:quality(80)/";
    }
}
