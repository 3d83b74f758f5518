/*
 * Callback that dismisses the owning dialog fragment with dismissAllowingStateLoss, which does not
 * throw when the fragment's state has already been saved. Both kind values end in the same
 * dismissal.
 */
package app.braladex;

import androidx.fragment.app.DialogFragment;
import app.confetti.PurchaseDialog;
import dialogs.DialogOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    /**
     * Chooses the branch; 0 and any other value both dismiss.
     */
    public final int kind;
    public final DialogOwner fragment;

    public DismissDialogAction(DialogOwner owner, int type) {
        this.kind = type;
        this.fragment = owner;
    }

    @Override
    public final Object invoke() {
        DialogFragment dialog = this.fragment;
        switch (this.kind) {
            case 0: {
                int coroutineSingletons = NewStarDialog.DEFAULT_MODE;
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                int coroutineSingletons2 = PurchaseDialog.INITIAL_STATE;
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
