package app.confetti;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with two behaviours: 0 yields the parent fragment, any other value sends the quiz screen its event 1.
 */
public final class FragmentCallback implements Function0 {
    public final int action;
    public final ConfettiGameDialog $receiver;

    public FragmentCallback(ConfettiGameDialog receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        ConfettiGameDialog dialog = this.$receiver;
        switch (action) {
            case 0: {
                int layoutNone = ConfettiGameDialog.LAYOUT_NONE;
                return dialog.requireParentFragment();
            }
            default: {
                int layoutNone = ConfettiGameDialog.LAYOUT_NONE;
                // Event 1: the quiz screen shows its guide.
                dialog.getViewModel().onRoundChanged(1);
                return Unit.INSTANCE;
            }
        }
    }
}
