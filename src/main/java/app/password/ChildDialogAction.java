/*
 * Zero-argument callback that chains two dialogs on a trim fragment. Variant 0 opens a PIN
 * verification dialog in the fragment's child fragment manager and registers a variant 1 instance
 * as its success callback. Variant 1, run after the PIN is verified, dismisses the trim fragment
 * and then calls its onDismis callback if one is set.
 */
package app.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildDialogAction implements Function0 {
    public final int variant;
    public final VideoTrimFragment fragment;

    public ChildDialogAction(VideoTrimFragment videoTrimFragment, int i) {
        this.variant = i;
        this.fragment = videoTrimFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                VideoTrimFragment videoTrimFragment = this.fragment;
                int i = VideoTrimFragment.initialValue;
                PinVerifyFragment pinVerifyFragment = new PinVerifyFragment();
                // Passing variant 1 here is what closes this fragment once the PIN dialog reports
                // success.
                pinVerifyFragment.setOnPinVerified(new ChildDialogAction(videoTrimFragment, 1));
                pinVerifyFragment.show(videoTrimFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                VideoTrimFragment videoTrimFragment2 = this.fragment;
                int i2 = VideoTrimFragment.initialValue;
                // dismissAllowingStateLoss lets the dismissal proceed even after the fragment's
                // state has been saved, instead of throwing.
                videoTrimFragment2.dismissAllowingStateLoss();
                Function0 function0 = videoTrimFragment2.getOnDismis();
                // A null callback is skipped, so dismissing still works when no listener was
                // registered.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
