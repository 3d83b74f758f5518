package voting2

import android.view.MotionEvent
import android.view.View
import app.voting2.VotingBottomSheetFragment

/**
 * Touch listener of a voting viewer screen's list (type 0 list, 1 result, 2 vote), as the creator's
 * FragmentTouchListener is for the creator's sheet: the viewer's sheet is not dragged while the list
 * is touched, and may be again once the touch ends.
 */
class VotingTouchListener(private val host: VotingBottomSheetFragment?, private val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        host?.setSheetDraggable(false)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) host?.setSheetDraggable(true)
        view.onTouchEvent(event)
        return true
    }
}
