package app.touch

import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.binding.PhotoViewBinding

/**
 * Double-tap listener of a zoomable photo page; [mode] selects what [target] is. Mode 2: target is
 * the page's PhotoViewBinding; a double tap zooms the photo in at the tap point, or back out to its
 * fitted size when it is already zoomed, and a single tap is the photo's own click.
 */
class DoubleTapListener(@JvmField val target: Any,
                        @JvmField val mode: Int) : GestureDetector.OnDoubleTapListener {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = when (mode) {
        2 -> (target as PhotoViewBinding).photo.performClick()
        else -> false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean = when (mode) {
        2 -> {
            val photo = (target as PhotoViewBinding).photo
            val scale = if (photo.scale > photo.minimumScale) photo.minimumScale else photo.maximumScale
            photo.setScale(scale, e.x, e.y, true)
            true
        }
        else -> false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
}
