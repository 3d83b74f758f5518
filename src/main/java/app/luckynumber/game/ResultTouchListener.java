/*
 * Touch listener for a view inside a host sheet. On each event it turns sheet dragging off, and
 * turns it back on when the gesture ends with up or cancel. It then feeds the event to the view by
 * hand. The three type branches run the same steps and differ only in which fragment's
 * defaultIndex they read. A null host skips the draggable calls, but the view still gets its
 * event.
 */
package app.luckynumber.game;

import android.view.MotionEvent;
import android.view.View;

import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionDetailFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionHistoryFragment;

/**
 * Stops the host sheet from dragging while the view is touched and re-enables it on release.
 */
public final class ResultTouchListener implements View.OnTouchListener {
    public final int type;
    /**
     * May be null. Every call on it is guarded.
     */
    public final LuckyNumberHostFragment hostFragment;

    public ResultTouchListener(LuckyNumberHostFragment luckyNumberHostFragment, int i) {
        this.type = i;
        this.hostFragment = luckyNumberHostFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LuckyNumberHostFragment luckyNumberHostFragment = this.hostFragment;
        switch (this.type) {
            case 0: {
                int i = LuckyNumberResultFragment.defaultIndex;
                if (luckyNumberHostFragment != null) {
                    // Runs for every event, including the final up or cancel, so on that last
                    // event dragging is turned off and then on again in the same call.
                    luckyNumberHostFragment.setSheetDraggable(false);
                }
                // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL; either one re-enables
                // dragging.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && luckyNumberHostFragment != null) {
                    luckyNumberHostFragment.setSheetDraggable(true);
                }
                // Returning true consumes the event, so the framework will not pass it to the
                // view's own handler. Calling onTouchEvent here is what still lets the view react
                // to the touch.
                view.onTouchEvent(motionEvent);
                return true;
            }
            case 1: {
                int i = LuckyNumberTransactionDetailFragment.defaultIndex;
                if (luckyNumberHostFragment != null) {
                    luckyNumberHostFragment.setSheetDraggable(false);
                }
                // Same up/cancel check as type 0. A move or down event leaves dragging off.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && luckyNumberHostFragment != null) {
                    luckyNumberHostFragment.setSheetDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
            default: {
                int i = LuckyNumberTransactionHistoryFragment.defaultIndex;
                if (luckyNumberHostFragment != null) {
                    luckyNumberHostFragment.setSheetDraggable(false);
                }
                // Any type other than 0 and 1 takes this branch, with the same behaviour.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && luckyNumberHostFragment != null) {
                    luckyNumberHostFragment.setSheetDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        }
    }
}
