/*
 * Keeps a bottom sheet from being dragged while the user touches a view inside it, so the gesture
 * reaches that view. Each event first turns dragging off, and an up or cancel event then turns it
 * back on, so the sheet is draggable again once the gesture ends. The event is still passed to the
 * view's own onTouchEvent and is reported as consumed.
 */
package app.contest;

import android.view.MotionEvent;
import android.view.View;

import app.base.dialog.BaseBindingFragment;
import app.contest.viewer.ContestVoteFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment;

public final class SheetDragTouchListener implements View.OnTouchListener {
    public final ContestVoteFragment owner;

    /**
     * Both branches store the same fragment, so kind has no effect here.
     */
    public SheetDragTouchListener(ContestVoteFragment bindingFragment, int i2) {
        this.kind = i2;
        if (i2 != 1) {
            this.owner = bindingFragment;
        } else {
            this.owner = bindingFragment;
        }
    }

    /**
     * Kind 0 and every other kind run the same steps; they differ only in which DEFAULT_VALUE is
     * read.
     */
    public final int kind;

    // Disables sheet dragging while touched and re-enables it on release.
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                BaseBindingFragment baseBindingFragment = this.owner;
                int i = ContestCreatorSupporterListFragment.DEFAULT_VALUE;
                // A null owner or a missing sheet behaviour skips the toggling, but the view still
                // receives the event.
                if (baseBindingFragment != null) {
                    BottomSheetBehavior bottomSheetBehavior = baseBindingFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setDraggable(false);
                    }
                }
                // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL; either one turns dragging
                // back on.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && baseBindingFragment != null) {
                    BottomSheetBehavior bottomSheetBehavior2 = baseBindingFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        bottomSheetBehavior2.setDraggable(true);
                    }
                }
                // Returning true stops the framework from calling onTouchEvent itself, so this
                // forwarding is what lets the view still react, for example by scrolling.
                view.onTouchEvent(motionEvent);
                return true;
            }
            default: {
                BaseBindingFragment baseBindingFragment2 = this.owner;
                int i2 = ContestViewerSupporterListFragment.DEFAULT_VALUE;
                if (baseBindingFragment2 != null) {
                    BottomSheetBehavior bottomSheetBehavior3 = baseBindingFragment2.bottomSheetBehavior;
                    if (bottomSheetBehavior3 != null) {
                        bottomSheetBehavior3.setDraggable(false);
                    }
                }
                // Same order as kind 0: within one release event, dragging is first disabled above
                // and then re-enabled here.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && baseBindingFragment2 != null) {
                    BottomSheetBehavior bottomSheetBehavior4 = baseBindingFragment2.bottomSheetBehavior;
                    if (bottomSheetBehavior4 != null) {
                        bottomSheetBehavior4.setDraggable(true);
                    }
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        }
    }
}
