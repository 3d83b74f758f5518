package app.runnables

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the post composer's scrolling content (kind 1): while a finger is on it, the
 * parents (the bottom sheet) may not take over the gesture, so the content scrolls instead of the
 * sheet being dragged. It never consumes the event.
 */
class Runnables(@Suppress("UNUSED_PARAMETER") kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        return false
    }
}
