/*
 * Reply action for the CompanionFragment socket requests. Kind 0 runs onPlayClick; kind 1 or any
 * other value runs onLeaveClick. Each callback runs only when set, and both kinds then dismiss the
 * dialog. CohostClickListener passes these as the handlers for add_player and off_stage.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int kind;
    public final CompanionFragment dialog;

    public DismissCallback(CompanionFragment companionFragment, int i) {
        this.kind = i;
        this.dialog = companionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0<Unit> function0 = this.dialog.getOnPlayClick();
                if (function0 != null) {
                    function0.invoke();
                }
                this.dialog.dismissAllowingStateLoss();
                // Unit is returned only to satisfy Function0; there is no result.
                return Unit.INSTANCE;
            default:
                Function0<Unit> function02 = this.dialog.getOnLeaveClick();
                if (function02 != null) {
                    function02.invoke();
                }
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
