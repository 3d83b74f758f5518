/*
 * Handles touches on a view inside ContestFragment so that the fragment's dragging is off for the
 * length of a gesture. Every event first turns dragging off; ACTION_UP or ACTION_CANCEL then turns
 * it on again. The event is passed to the view's own onTouchEvent, and true is returned. All three
 * classId branches run these same steps.
 */
package app.contest;

import android.view.MotionEvent;
import android.view.View;

public final class FragmentTouchListener implements View.OnTouchListener {
    /**
     * Chooses a branch in onTouch, but every branch behaves the same.
     */
    public final int classId;
    public final ContestFragment fragment;

    public FragmentTouchListener(ContestFragment contestFragment, int i2) {
        this.classId = i2;
        this.fragment = contestFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ContestFragment fragment = this.fragment;
        switch (this.classId) {
            case 0:
                // On ACTION_DOWN or a move dragging ends up off; on ACTION_UP it is turned off and
                // then on again in the same call, so it ends on.
                if (fragment != null) {
                    fragment.setDraggable(false);
                }
                // ACTION_UP and ACTION_CANCEL turn scrolling back on, so scrolling does not
                // stay off after a cancelled gesture.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && fragment != null) {
                    fragment.setDraggable(true);
                }
                // Returning true consumes the event, so the view's own handling runs only through
                // this explicit call; it keeps the view's scrolling and clicks working.
                view.onTouchEvent(motionEvent);
                return true;
            case 1:
                if (fragment != null) {
                    fragment.setDraggable(false);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && fragment != null) {
                    fragment.setDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
            default:
                if (fragment != null) {
                    fragment.setDraggable(false);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && fragment != null) {
                    fragment.setDraggable(true);
                }
                view.onTouchEvent(motionEvent);
                return true;
        }
    }
}
