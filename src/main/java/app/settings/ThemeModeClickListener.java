/*
 * Click handler for the appearance dialog that either closes it or switches the app's theme.
 * Action 0 dismisses the dialog. Actions 1, 2 and any other value store theme_mode 2, 1 and 0,
 * then apply the matching night mode through AppCompatDelegate. Each switch is skipped when the
 * dialog has no activity or the stored mode already matches, so repeated taps change nothing.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.prefs.SharedPrefsStore;

public final class ThemeModeClickListener implements View.OnClickListener {
    public final int action;
    public final AppearanceDialogFragment dialog;

    public ThemeModeClickListener(AppearanceDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Stored theme_mode: 0 follows the system, 1 is light, 2 is dark.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                if (this.dialog.getActivity() != null
                        && SharedPrefsStore.getPreferences().getInt("theme_mode", 0) != 2) {
                    SharedPrefsStore.getPreferences().edit().putInt("theme_mode", 2).apply();
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // reading back here already returns the new value.
                    int themeMode = SharedPrefsStore.getPreferences().getInt("theme_mode", 0);
                    // Maps the stored value to AppCompatDelegate night modes: 1 to MODE_NIGHT_NO,
                    // 2 to MODE_NIGHT_YES, and anything else to -1, MODE_NIGHT_FOLLOW_SYSTEM.
                    // Example: action 1 with 0 stored writes 2, reads back 2 and sets mode 2.
                    int nightMode = -1;
                    if (themeMode == 1) {
                        nightMode = 1;
                    } else if (themeMode == 2) {
                        nightMode = 2;
                    }
                    // Sets the default for the whole app, which can recreate running activities so
                    // the new theme shows.
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                break;
            case 2:
                if (this.dialog.getActivity() != null
                        && SharedPrefsStore.getPreferences().getInt("theme_mode", 0) != 1) {
                    SharedPrefsStore.getPreferences().edit().putInt("theme_mode", 1).apply();
                    int themeMode = SharedPrefsStore.getPreferences().getInt("theme_mode", 0);
                    int nightMode = -1;
                    if (themeMode == 1) {
                        nightMode = 1;
                    } else if (themeMode == 2) {
                        nightMode = 2;
                    }
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                break;
            default:
                if (this.dialog.getActivity() != null
                        && SharedPrefsStore.getPreferences().getInt("theme_mode", 0) != 0) {
                    // Choosing system mode writes 0, which the mapping below turns into -1.
                    SharedPrefsStore.getPreferences().edit().putInt("theme_mode", 0).apply();
                    int themeMode = SharedPrefsStore.getPreferences().getInt("theme_mode", 0);
                    int nightMode = -1;
                    if (themeMode == 1) {
                        nightMode = 1;
                    } else if (themeMode == 2) {
                        nightMode = 2;
                    }
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                break;
        }
    }
}
