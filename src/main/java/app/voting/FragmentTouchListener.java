/*
 * Touch listener that lets a view inside a VotingSheetFragment handle its own gestures without the
 * sheet being dragged along. All three kinds run identical steps: turn sheet dragging off, turn it
 * back on at the end of the gesture, then forward the event to the view. With a null sheet, only
 * the forwarding happens.
 */
package app.voting;

import android.view.MotionEvent;
import android.view.View;

import com.drasavio.android.game.voting.creator.CreateRatingFragment;
import com.drasavio.android.game.voting.creator.InEventVotingFragment;
import com.drasavio.android.game.voting.creator.VotingDetailFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * May be null, and each branch checks it before touching the sheet.
     */
    public final VotingSheetFragment fragment;

    public FragmentTouchListener(VotingSheetFragment votingSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = votingSheetFragment;
    }

    // Sheet dragging is blocked during the touch and allowed again when it ends or is cancelled.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                int stable = CreateRatingFragment.STABLE;
                VotingSheetFragment votingSheetFragment = this.fragment;
                if (votingSheetFragment != null) {
                    // This runs on every event of the gesture, not only the first, so dragging
                    // stays off for each move. On the final event, dragging is switched off and
                    // then straight back on.
                    votingSheetFragment.setSheetDraggable(false);
                }
                // Action 1 is MotionEvent.ACTION_UP and action 3 ACTION_CANCEL; without this step
                // the sheet would stay undraggable after a touch ends.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && votingSheetFragment != null) {
                    votingSheetFragment.setSheetDraggable(true);
                }
                // The event is forwarded by hand because returning true marks it consumed, and the
                // view's own onTouchEvent would otherwise not run. That would stop the view's
                // scrolling or clicks.
                view.onTouchEvent(motionEvent);
                // Returning true keeps the rest of the gesture coming to this listener, so every
                // later event passes through the dragging toggle.
                return true;
            }
            case 1: {
                int stable = InEventVotingFragment.STABLE;
                VotingSheetFragment votingSheetFragment2 = this.fragment;
                if (votingSheetFragment2 != null) {
                    votingSheetFragment2.setSheetDraggable(false);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && votingSheetFragment2 != null) {
                    votingSheetFragment2.setSheetDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
            default: {
                int stable = VotingDetailFragment.STABLE;
                VotingSheetFragment votingSheetFragment3 = this.fragment;
                if (votingSheetFragment3 != null) {
                    votingSheetFragment3.setSheetDraggable(false);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && votingSheetFragment3 != null) {
                    votingSheetFragment3.setSheetDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        }
    }
}
