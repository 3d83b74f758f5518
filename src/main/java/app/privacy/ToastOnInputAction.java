/*
 * Two-argument callback for PrivacySettingsFragment2 that takes a result code and a message. It
 * sets the second switch and may show the message as a toast; type 0 turns the switch on, and any
 * other type turns it off.
 */
package app.privacy;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.SettingsToggleBinding2;

import app.ui.helpers.AppUtils;

public final class ToastOnInputAction implements Function2 {

    public final int type;
    public final PrivacySettingsFragment2 fragment;

    public ToastOnInputAction(PrivacySettingsFragment2 privacySettingsFragment2, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PrivacySettingsFragment2 fragment = this.fragment;
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // The code arrives boxed; a null value here would throw on unboxing.
        int intValue = (Integer) obj;
        CharSequence charSequence = (CharSequence) obj2;
        switch (type) {
            case 0:
                SwitchCompat secondSwitch = ((SettingsToggleBinding2) fragment.getBinding()).secondSwitch;
                if (secondSwitch != null) {
                    secondSwitch.setChecked(true);
                }
                // Codes 10 and 13 update the switch without a toast, and every other code also
                // shows the message. Example: code 5 with "Failed" toasts "Failed".
                if (intValue != 10 && intValue != 13) {
                    AppUtils.showToast(fragment, charSequence.toString(), 0);
                }
                return unit;
            default:
                SwitchCompat secondSwitch2 = ((SettingsToggleBinding2) fragment.getBinding()).secondSwitch;
                if (secondSwitch2 != null) {
                    secondSwitch2.setChecked(false);
                }
                if (intValue != 10 && intValue != 13) {
                    AppUtils.showToast(fragment, charSequence.toString(), 0);
                }
                return unit;
        }
    }
}
