package contest

import android.view.MotionEvent
import android.view.View
import app.contest.viewer.ContestVoteFragment

/**
 * Keeps the contest sheet from being dragged while a list inside it is touched, and lets it drag
 * again when the touch ends (type 0 creator, 1 viewer supporter list). The view still handles
 * the touch itself.
 */
class ContestTouchListener(private val sheet: ContestVoteFragment?, private val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        sheet?.bottomSheetBehavior?.isDraggable = false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            sheet?.bottomSheetBehavior?.isDraggable = true
        }
        view.onTouchEvent(event)
        return true
    }
}
