/*
 * Click listener for CashOutFragment whose behaviour is chosen by mode. Mode 0 dismisses the
 * dialog; any other value shows the fragment's option popup anchored to the clicked view. When the
 * fragment has no popup, the click does nothing.
 */
package app.cashout.ui;

import android.view.View;

import popup.option.OptionPopupView;
public final class SummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final CashOutFragment this$0;

    public SummaryClickListener(CashOutFragment cashOutFragment, int mode) {
        this.mode = mode;
        this.this$0 = cashOutFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                this.this$0.dismissAllowingStateLoss();
                return;
            default:
                {
                    OptionPopupView chatPopup = this.this$0.getOptionPopup();
                    if (chatPopup != null) {
                        chatPopup.show(it);
                    }
                    return;
                }
        }
    }
}
