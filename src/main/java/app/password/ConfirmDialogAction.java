/*
 * Zero-argument callback that drives the PIN verification dialog through four variants. Variants 2
 * and 3 set the dialog's back-pressed flag and open, in its child fragment manager, a
 * password-creation or password-reset dialog. The completion callback of that dialog is a new
 * instance of this class with variant 0 or 1. Variants 0 and 1 do the same thing: they dismiss the
 * PIN dialog and then run its onPinVerified callback if one is set. Finishing either child dialog
 * therefore closes the PIN dialog and reports success to its owner.
 */
package app.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction implements Function0 {
    public final int variant;
    public final PinVerifyFragment fragment;

    public ConfirmDialogAction(PinVerifyFragment pinVerifyFragment, int i) {
        this.variant = i;
        this.fragment = pinVerifyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PinVerifyFragment pinVerifyFragment = this.fragment;
                PinVerifyFragment pinVerifyFragment2 = pinVerifyFragment;
                int i = PinVerifyFragment.PIN_INIT_FLAG;
                // The dialog is dismissed before the callback runs, so the owner's handler runs
                // after the dialog is gone; for example, ChildDialogAction variant 1 then
                // dismisses the trim fragment.
                pinVerifyFragment.dismissAllowingStateLoss();
                Function0<Unit> function0 = pinVerifyFragment2.getOnPinVerified();
                if (function0 != null) {
                    // A null onPinVerified is skipped, so the dialog still closes when no owner
                    // listens.
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                PinVerifyFragment pinVerifyFragment3 = this.fragment;
                PinVerifyFragment pinVerifyFragment4 = pinVerifyFragment3;
                int i2 = PinVerifyFragment.PIN_INIT_FLAG;
                pinVerifyFragment3.dismissAllowingStateLoss();
                Function0<Unit> function02 = pinVerifyFragment4.getOnPinVerified();
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                PinVerifyFragment pinVerifyFragment5 = this.fragment;
                // The flag is set before the child dialog is shown, so it is already in place
                // while the creation dialog is open.
                pinVerifyFragment5.setBackPressed(true);
                CreatePasswordFragment createPasswordFragment = new CreatePasswordFragment();
                // Variant 0 is the follow-up, so completing password creation closes this PIN
                // dialog and fires its success callback.
                createPasswordFragment.setOnPasswordCreated(new ConfirmDialogAction(pinVerifyFragment5, 0));
                createPasswordFragment.show(pinVerifyFragment5.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                PinVerifyFragment pinVerifyFragment6 = this.fragment;
                pinVerifyFragment6.setBackPressed(true);
                // Any variant other than 0, 1 or 2 takes this reset path.
                ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                // Variant 1 plays the same role after a password reset.
                resetPasswordFragment.setOnPasswordReset(new ConfirmDialogAction(pinVerifyFragment6, 1));
                resetPasswordFragment.show(pinVerifyFragment6.getChildFragmentManager());
                return Unit.INSTANCE;
        }
    }
}
