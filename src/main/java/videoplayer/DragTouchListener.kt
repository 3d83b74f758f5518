package videoplayer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.drasavio.android.ui.feed.video.PlayerViewActivity
import databinding.ActivityPlayerViewBinding

/**
 * Touches on the player screen's video area ([kind] 1): taps go to the gesture detector, and a
 * vertical drag moves the video; let go further than the bottom bar's height, it closes the
 * screen as the back button does, else the video slides back.
 */
class DragTouchListener(
    private val gestureDetector: GestureDetector,
    private val activity: PlayerViewActivity,
    private val binding: ActivityPlayerViewBinding,
    private val kind: Int
) : View.OnTouchListener {
    private var startY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        val target = binding.aspectRatio
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            MotionEvent.ACTION_MOVE -> target.translationY = event.rawY - startY
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (Math.abs(target.translationY) > activity.bottomBarHeight) {
                    binding.btnBack.performClick()
                } else {
                    target.animate().translationY(0f).setDuration(200L).start()
                }
            }
        }
        return true
    }
}
