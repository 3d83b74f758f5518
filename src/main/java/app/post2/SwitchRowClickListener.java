/*
 * Click listener for a SettingsMenuBinding whose action code picks the switch: codes 0 and 1 call
 * performClick on the toggle of the first or second menu item, running that switch's own click
 * handling, while any other code flips the binding's own toggleSwitch with setChecked.
 */
package app.post2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SettingsMenuBinding;

public final class SwitchRowClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsMenuBinding binding;

    public SwitchRowClickListener(SettingsMenuBinding binding, int action) {
        super();
        this.action = action;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        SettingsMenuBinding binding = this.binding;
        switch (this.action) {
            case 0: {
                int state = EditPostFragment2.CONST_ZERO;
                binding.firstMenuItem.getBinding().toggleSwitch.performClick();
                return;
            }
            case 1: {
                int state = EditPostFragment2.CONST_ZERO;
                binding.secondMenuItem.getBinding().toggleSwitch.performClick();
                return;
            }
            default: {
                int state = EditPostFragment2.CONST_ZERO;
                SwitchCompat toggle = binding.toggleSwitch;
                // setChecked fires change listeners but not click listeners, unlike performClick
                // in the other branches.
                toggle.setChecked(!toggle.isChecked());
                return;
            }
        }
    }
}
