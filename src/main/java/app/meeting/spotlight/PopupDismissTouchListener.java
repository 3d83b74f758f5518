/*
 * Touch listener that closes a PopupWindow and passes the touch to the view as a click. The mode
 * given at construction only decides which static constant, if any, is read first: modes 2, 3, 5,
 * 8 and 9 each read a different class's constant. All other behaviour is the same in every branch.
 */
package app.meeting.spotlight;

import app.adapters.ToggleSettingsFragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.channelinfo.McnDetailFragment;
import app.chat2.ChatSheetDialog;
import app.wallet.TransactionHistoryListFragment;
import app.wallet.TransactionHistoryFragment;

// Every mode dismisses the popup and passes the touch on as a click.
public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final int mode;
    public final PopupWindow popup;

    public PopupDismissTouchListener(PopupWindow popupWindow, int i) {
        this.mode = i;
        this.popup = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupWindow popup = this.popup;
        // The mode is fixed at construction; values outside 0 to 9 fall to default, which acts
        // like the plain cases.
        switch (this.mode) {
            case 0:
                // Dismissing before performClick means the popup is already gone when the view's
                // click handler runs, for example if that handler opens another popup.
                popup.dismiss();
                view.performClick();
                // Returning true consumes the event, so the view's own onTouchEvent is skipped and
                // performClick is what delivers the click to its OnClickListener.
                return true;
            case 1:
                popup.dismiss();
                view.performClick();
                return true;
            case 2: {
                // reading the field makes sure the owning class is initialised
                int i = ToggleSettingsFragment.DEFAULT_FLAG;
                popup.dismiss();
                view.performClick();
                return true;
            }
            case 3: {
                int i = McnDetailFragment.INIT_MARKER;
                popup.dismiss();
                view.performClick();
                return true;
            }
            case 4:
                popup.dismiss();
                view.performClick();
                return true;
            case 5: {
                int i = ChatSheetDialog.INIT_MARKER;
                popup.dismiss();
                view.performClick();
                return true;
            }
            case 6:
                popup.dismiss();
                view.performClick();
                return true;
            case 7:
                popup.dismiss();
                view.performClick();
                return true;
            case 8: {
                int i = TransactionHistoryListFragment.INIT_MARKER;
                popup.dismiss();
                view.performClick();
                return true;
            }
            case 9: {
                int i = TransactionHistoryFragment.INIT_MARKER;
                popup.dismiss();
                view.performClick();
                return true;
            }
            default:
                popup.dismiss();
                view.performClick();
                return true;
        }
    }
}
