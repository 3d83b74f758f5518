/*
 * One-argument callback for the PIN verification screen that launches, through
 * ViewModelUtils.launch on the fragment, a coroutine that shows an error. Variant 0 launches
 * ShowErrorMessage and any other variant launches ShowErrorMessageAlt. Both receive the same
 * binding and fragment.
 */
package app.password;

import app.ui.binding.PinEntryBinding;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordFieldCallback implements Function1 {
    public final int variant;
    public final PinEntryBinding binding;
    public final PinVerifyFragment fragment;

    public PasswordFieldCallback(PinVerifyFragment pinVerifyFragment, PinEntryBinding pinEntryBinding, int i) {
        this.variant = i;
        this.fragment = pinVerifyFragment;
        this.binding = pinEntryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        PinVerifyFragment pinVerifyFragment = this.fragment;
        PinEntryBinding pinEntryBinding = this.binding;
        int i = this.variant;
        // The argument must be a String or null, or the cast throws ClassCastException.
        String password = (String) obj;
        int i2 = PinVerifyFragment.PIN_INIT_FLAG;
        switch (i) {
            case 0:
                // The coroutine is built with a null continuation; its invoke creates a new copy
                // bound to the continuation it is given.
                ViewModelUtils.launch(pinVerifyFragment, new ShowErrorMessage(pinEntryBinding, pinVerifyFragment, null));
                return Unit.INSTANCE;
            default:
                // Values other than 0, such as 1, take this branch.
                ViewModelUtils.launch(pinVerifyFragment, new ShowErrorMessageAlt(pinEntryBinding, pinVerifyFragment, null));
                return Unit.INSTANCE;
        }
    }
}
