/*
 * Lets a mostly vertical swipe drag a photo view and animates it back on release. The drag state
 * lives in the shared ExpandedThumbnailHolder: startX/startY hold the view's position and
 * scale/minScale the raw touch-down coordinates. Each move reports to the adapter's callback
 * whether a drag is active. Every event then goes to the photo's attacher, whose result is
 * returned.
 */
package app.feed6

import android.view.MotionEvent
import android.view.View
import app.feed3.PostListAdapter
import app.fragment.DispatchRunnable
import app.ui.binding.PhotoViewBinding

class DragTouchListener(
    private val dragState: ExpandedThumbnailHolder,
    private val dragCallbacks: PostListAdapter,
    private val host: PhotoViewBinding
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val holder = dragState
        try {
            // None of the drag handling runs unless the holder's dragging flag is set, but the
            // event still reaches the attacher below.
            if (holder.dragging) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        holder.startX = view.x
                        holder.startY = view.y
                        holder.scale = event.rawX
                        holder.minScale = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val adapter = dragCallbacks
                        // A mostly vertical swipe switches the view into drag mode
                        if (view.tag != DRAG_TAG && Math.abs(event.rawX - holder.scale) < 50
                            && Math.abs(event.rawY - holder.minScale) > 100
                        ) {
                            // The tag marks drag mode for later moves and for ACTION_UP. For
                            // example, a move of 30 px sideways and 120 px down enters it, while
                            // 60 px sideways does not.
                            view.tag = DRAG_TAG
                            view.isPressed = true
                            adapter.callback(true, false)
                        }
                        if (view.tag == DRAG_TAG) {
                            adapter.callback(true, false)
                            val dx = event.rawX - holder.scale
                            val dy = event.rawY - holder.minScale
                            val maxScale = holder.maxScale
                            // locked turns true once the upward offset passes maxScale or the
                            // downward offset passes startY plus maxScale. It selects the shorter
                            // return animation.
                            holder.locked = dy < 0 - maxScale || dy > holder.startY + maxScale
                            view.translationX = dx
                            view.translationY = dy
                        } else {
                            adapter.callback(false, false)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (view.tag == DRAG_TAG) {
                            view.animate()
                                .x(holder.startX)
                                .y(holder.startY)
                                .setDuration(if (holder.locked) DRAG_LOCKED_DURATION else DRAG_RESET_DURATION)
                                .withEndAction(DispatchRunnable(28, dragCallbacks, holder))
                                .start()
                            view.tag = null
                            view.isPressed = false
                        }
                    }
                    else -> dragCallbacks.callback(false, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs for every event, even after a caught exception, so the photo's own gestures keep
        // working.
        return host.photo.attacher.onTouch(view, event)
    }

    companion object {
        private const val DRAG_TAG = "drag_mode"
        private const val DRAG_LOCKED_DURATION = 100L
        private const val DRAG_RESET_DURATION = 300L
    }
}
