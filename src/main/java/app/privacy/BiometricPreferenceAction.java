/*
 * No-argument callback that PrivacySettingsFragment2 hands to dialogs and screens, with the type
 * code choosing the action. Types 0 and 1 turn the second switch off or on and store the same
 * choice under KEY_REQUIRE_BIOMETRIC in shared preferences. Type 2 asks the account view model to
 * resend its code, and any other type returns the parent fragment, or the fragment itself when it
 * has no parent.
 */
package app.privacy;

import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import login.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.SettingsToggleBinding2;

import app.media.AppLogger;

import app.prefs.SharedPrefsStore;

public final class BiometricPreferenceAction implements Function0 {

    public final int type;
    public final PrivacySettingsFragment2 fragment;

    public BiometricPreferenceAction(PrivacySettingsFragment2 privacySettingsFragment2, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrivacySettingsFragment2 fragment = this.fragment;
        switch (this.type) {
            case 0:
                SwitchCompat secondSwitch = ((SettingsToggleBinding2) fragment.getBinding()).secondSwitch;
                // The switch reference is checked for null; when it is absent, the visual update
                // is skipped but the preference is still written.
                if (secondSwitch != null) {
                    secondSwitch.setChecked(false);
                }
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.INSTANCE;
                // The switch is set before the write, so it shows the choice even when the write
                // throws. The exception is logged and swallowed, and apply() commits the edit
                // asynchronously.
                try {
                    SharedPreferences.Editor editor = sharedPrefsStore.getPreferences().edit();
                    editor.putBoolean("KEY_REQUIRE_BIOMETRIC", false);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                SwitchCompat secondSwitch2 = ((SettingsToggleBinding2) fragment.getBinding()).secondSwitch;
                if (secondSwitch2 != null) {
                    secondSwitch2.setChecked(true);
                }
                SharedPrefsStore sharedPrefsStore2 = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editor = sharedPrefsStore2.getPreferences().edit();
                    editor.putBoolean("KEY_REQUIRE_BIOMETRIC", true);
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 2:
                ((AccountViewModel) fragment.profileViewModel.getValue()).resendCode();
                return Unit.INSTANCE;
            default:
                Fragment parentFragment = fragment.getParentFragment();
                // Unlike the other branches, this one returns a fragment instead of Unit, so a
                // caller of this type must use the result.
                return parentFragment == null ? fragment : parentFragment;
        }
    }
}
