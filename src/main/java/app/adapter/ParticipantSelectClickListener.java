/*
 * Click handler for ParticipantFragment. Kind 0 maps the view model's current string state to a
 * ParticipantRole and hands that role's number to onConfirm or onClose, then dismisses. Any other
 * kind only dismisses.
 */
package app.adapter;

import android.view.View;

import app.flow.TabsViewModel;

import kotlin.jvm.functions.Function1;

import seat.ParticipantRole;


public final class ParticipantSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final ParticipantFragment dialog;

    public ParticipantSelectClickListener(ParticipantFragment participantFragment, int i) {
        this.kind = i;
        this.dialog = participantFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParticipantFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                int i = ParticipantFragment.DEFAULT_FLAG;
                // The state value is cast to String, so a flow holding any other type throws
                // ClassCastException here.
                ParticipantRole valueOf = ParticipantRole.valueOf((String) this$0.getViewModel().stateFlow.getValue());
                int rank = valueOf.getNums();
                // Example: a rank of 2 with participantNumber 4 calls onConfirm with 2, while a
                // rank of 4 with participantNumber 4 calls onClose with 4.
                int i2 = this$0.getParticipantNumber();
                // A role whose rank is below participantNumber goes to onConfirm; an equal or
                // higher rank goes to onClose. Both receive the role's seat count.
                if (rank < i2) {
                    Function1 function1 = this$0.getOnConfirm();
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(rank));
                    }
                } else {
                    Function1 function12 = this$0.getOnClose();
                    if (function12 != null) {
                        function12.invoke(Integer.valueOf(rank));
                    }
                }
                // The dialog is dismissed whether or not the chosen callback is set.
                this$0.dismissAllowingStateLoss();
                return;
            default:
                int i3 = ParticipantFragment.DEFAULT_FLAG;
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}
