/*
 * Turns touch gestures into actions on a target whose type depends on mode: mode 4 drives an
 * ImageViewTouch (stepped double-tap zoom, fling, pan, long click), mode 3 toggles a photo
 * editor's sticker frame on tap, and modes 0 and 1 forward long presses to a holder's long-click
 * listener. Every callback switches on mode, casts target to that mode's type, and hands any other
 * mode to the SimpleOnGestureListener default. A mode that does not match the target's type throws
 * ClassCastException at the first callback.
 */
package app.touch

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.D_2
import com.android.billingclient.api.c_2
import com.drasavio.android.R
import app.core2.TaggedHolder
import gesture.ClickableHolder
import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorHelper
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import zoom.FlingRunnable

/**
 * The modes of TouchGestureListener that no code of the app constructs, moved out of it: merged
 * library gesture callbacks (image zoom view, photo editor sticker frame, long-click holders).
 * Their classes exist nowhere in the tree, so this file stays out of the build.
 */
class TouchGestureListenerLibraryKinds(@JvmField val target: Any,
                           @JvmField val mode: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (mode) {
            4 -> {
                val view = target as ImageViewTouch
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + view.C)
                if (view.C) {
                    view.g = true
                    val scale = view.scale
                    var targetScale = view.maxScale
                    // Stepped zoom: with z at 1, scale grows by y while 2*y + scale stays within
                    // max; otherwise z flips to -1 and the target stays at max. Any other z resets
                    // z to 1 and zooms back to 1. Example with scale 1, y 1, max 3: 2+1 ≤ 3 gives
                    // 2; then 2+2 > 3 sets z to -1 and targets 3; the next tap returns to 1.
                    if (view.z == 1) {
                        val step = view.y
                        if (2f * step + scale <= targetScale) {
                            targetScale = scale + step
                        } else {
                            view.z = -1
                        }
                    } else {
                        view.z = 1
                        targetScale = 1f
                    }
                    // The clamp keeps a target of 1 inside [minScale, maxScale] when the view's
                    // limits do not include 1.
                    targetScale = Math.min(view.maxScale, Math.max(targetScale, view.minScale))
                    view.k(targetScale, e.x, e.y, 200f)
                    view.invalidate()
                }
                super.onDoubleTap(e)
            }
            else -> super.onDoubleTap(e)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (mode) {
            // Returning true from onDown lets GestureDetector go on to deliver scroll and fling
            // for this gesture.
            4 -> {
                val view = target as ImageViewTouch
                true
            }
            else -> super.onDown(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (mode) {
            1 -> {
                val clickable = target as ClickableHolder
                return false
            }
            4 -> {
                val view = target as ImageViewTouch
                var handled = false
                // e1 is checked for null here, as in onScroll, so a fling without a down event
                // is ignored. Multi-touch gestures
                // and active scale gestures are ignored.
                if (view.E && e1 != null && e1.pointerCount <= 1 && e2.pointerCount <= 1 && !view.w.isInProgress) {
                    // At scale exactly 1 a fling is ignored.
                    if (view.scale != 1f) {
                        val diffX = e2.x - e1.x
                        val diffY = e2.y - e1.y
                        // Either axis alone passing 800 is enough; the runnable gets half the drag
                        // offset, so a 300 px drag to the right passes 150.
                        if (Math.abs(velocityX) > 800f || Math.abs(velocityY) > 800f) {
                            view.g = true
                            val runnable = FlingRunnable(view, System.currentTimeMillis(),
                                    diffX / 2f, diffY / 2f)
                            view.e.post(runnable)
                            view.invalidate()
                            handled = true
                        }
                    }
                }
                return handled
            }
            else -> return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 do nothing when no long-click listener is set.
                val fragment = target as BaseLiveFragment
                if (fragment.longClickListener != null) fragment.longClickListener!!.onLongClick(fragment.hostView())
                return
            }
            1 -> {
                val clickable = target as ClickableHolder
                if (clickable.longClickListener != null) clickable.longClickListener!!.onLongClick(clickable.view)
                return
            }
            3 -> {
                super.onLongPress(e)
                return
            }
            4 -> {
                val view = target as ImageViewTouch
                // No long click is reported while w's gesture is in progress, so a pinch that
                // lingers does not open a long-click action.
                if (view.isLongClickable && !view.w.isInProgress) {
                    view.isPressed = true
                    view.performLongClick()
                }
                return
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return when (mode) {
            4 -> {
                val view = target as ImageViewTouch
                var handled = false
                // Same guard as onFling: no down event, multi-touch, w in progress or scale 1
                // leaves the scroll to the caller by returning false.
                if (view.E && e1 != null && e1.pointerCount <= 1 && e2.pointerCount <= 1 && !view.w.isInProgress) {
                    if (view.scale != 1f) {
                        view.g = true
                        val rect = view.bitmapRect
                        // GestureDetector reports distance as previous minus current position, so
                        // the negated values move the content with the finger; h receives them
                        // together with bitmapRect before f applies v's left and top.
                        view.v.set(-distanceX, -distanceY, 0f, 0f)
                        view.h(rect, view.v)
                        view.f(view.v.left, view.v.top)
                        view.b()
                        view.invalidate()
                        handled = true
                    }
                }
                handled
            }
            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (mode) {
            4 -> {
                val view = target as ImageViewTouch
                true
            }
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (mode) {
            3 -> {
                val store = (target as PhotoEditorHelper).stickerStore
                if (store != null) {
                    val textOverlay = store.b as c_2
                    val drawableLayer = textOverlay.b as View?
                    val widgetFrame = store.d as D_2
                    val popupRoot = widgetFrame.a as View?
                    if (drawableLayer === popupRoot) {
                        widgetFrame.o(popupRoot)
                    } else {
                        val holder = store.c as TaggedHolder
                        holder.hideChildDecorations()
                        val rootView = widgetFrame.a as View
                        val stickerIcon = rootView.findViewById<View>(R.id.frameStickerIcon)
                        val stickerGrid = rootView.findViewById<View>(R.id.frameStickerGrid)
                        if (stickerIcon != null) {
                            stickerIcon.setBackgroundResource(R.drawable.shape_rectangle)
                            stickerIcon.tag = true
                        }
                        if (stickerGrid != null) {
                            stickerGrid.visibility = View.VISIBLE
                        }
                        // Storing the root here makes the next tap take the first branch while
                        // neither reference changes.
                        textOverlay.b = rootView
                    }
                }
                true
            }
            // Mode 4 consumes single taps without acting on them.
            4 -> {
                val view = target as ImageViewTouch
                true
            }
            else -> super.onSingleTapUp(e)
        }
    }
}
