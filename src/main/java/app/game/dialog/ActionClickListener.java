/*
 * Routes a click on the live room dialog to one of three behaviours, picked by the action code
 * fixed at construction: close the dialog, open a purchase sheet, or hand off to the fragment's
 * own action handler. One listener class serves several buttons, each created with a different
 * code.
 */
package app.game.dialog;

import android.view.View;

import com.drasavio.android.model.BalanceModel;

import app.lifecycle.ViewModelUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final LiveRoomDialogFragment dialog;

    public ActionClickListener(LiveRoomDialogFragment dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        LiveRoomDialogFragment fragment = this.dialog;
        // Codes other than 0 and 1 all fall to onActionButtonClick, so any unknown code behaves
        // like the action button.
        switch (this.action) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return;
            case 1:
                // Reads the current balance from the fragment's lazily created view model and
                // passes its formatted money text along with the "live_room" source tag.
                ViewModelUtils.openPurchaseSheet(fragment, "live_room",
                        ((BalanceModel) ((LiveRoomViewModel) fragment.viewModelLazy.getValue()).balanceState.getValue()).formatMoney(),
                        null, null, null, null, null, null, null, null, 1020);
                return;
            default:
                fragment.onActionButtonClick();
                return;
        }
    }
}
