/*
 * Click handler for InvitationDialogFragment. Kind 0 passes the view model's current selection and
 * option values to the onConfirm callback. Any other kind runs onDismiss. Both kinds then dismiss
 * the dialog, even when no callback is set.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.LazyViewModel;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final int kind;
    public final InvitationDialogFragment dialog;

    public ConfirmActionClickListener(InvitationDialogFragment invitationDialogFragment, int i) {
        this.kind = i;
        this.dialog = invitationDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InvitationDialogFragment invitationDialogFragment = this.dialog;
                Function2 function2 = invitationDialogFragment.getOnConfirm();
                if (function2 != null) {
                    MeetingViewModel viewModel = invitationDialogFragment.viewModelOf();
                    // The values are read at click time, in the order selection then option, so
                    // the callback sees whatever both flows hold at that moment.
                    function2.invoke(viewModel.selectionState.getValue(), viewModel.optionState.getValue());
                }
                invitationDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                InvitationDialogFragment invitationDialogFragment2 = this.dialog;
                Function0 function0 = invitationDialogFragment2.getOnDismiss();
                if (function0 != null) {
                    function0.invoke();
                }
                invitationDialogFragment2.dismissAllowingStateLoss();
                return;
        }
    }
}
