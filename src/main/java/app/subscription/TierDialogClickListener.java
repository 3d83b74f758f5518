/*
 * A click listener bound to a TicketTabFragment. Id 0 dismisses the dialog, allowing state loss.
 * Any other id shows the fragment's options popup, anchored to the clicked view.
 */
package app.subscription;

import android.view.View;

import popup.ChatPopup;

public final class TierDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final TicketTabFragment fragment;

    public TierDialogClickListener(TicketTabFragment ticketTabFragment, int i) {
        this.actionId = i;
        this.fragment = ticketTabFragment;
    }

    @Override
    public final void onClick(View v) {
        TicketTabFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                this$0.dismissAllowingStateLoss();
                return;
            default:
                ChatPopup chatPopup = this$0.optionsAdapter;
                // When no popup is set, the click does nothing.
                if (chatPopup != null) {
                    chatPopup.show(v);
                    return;
                }
                return;
        }
    }
}
