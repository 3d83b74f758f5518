/*
 * Click handler for SeatFragment. Every kind ends by dismissing the dialog with
 * dismissAllowingStateLoss, which also works after the host's state has been saved, so the click
 * never throws for late state.
 */
package app.adapter;

import android.view.View;

import app.flow.PageIndexViewModel;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final SeatFragment dialog;

    public DismissClickListener(SeatFragment seatFragment, int i) {
        this.kind = i;
        this.dialog = seatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeatFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                int i = SeatFragment.INITIAL_STATE;
                ((Number) this$0.getViewModel().indexFlow.getValue()).intValue();
                this$0.dismissAllowingStateLoss();
                return;
            default:
                int i2 = SeatFragment.INITIAL_STATE;
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}
