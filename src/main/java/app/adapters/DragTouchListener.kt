package app.adapters

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed3.PostListAdapter
import app.feed6.PhotoPagerAdapter
import app.feed6.ThumbnailHolder
import app.fragment.DispatchRunnable
import com.github.chrisbanes.photoview.PhotoView

/**
 * Drag handle of a panel row (MultiTypeAdapter kind 1, kind 0 here): pressing it hands the row's
 * holder to the adapter's listener, which starts the drag. Kind 1 (a feed post's media) hands each
 * event to its gesture detector. Kind 3 drags a compact thumbnail cell of app.feed3.PostListAdapter.
 * Kind 2 drags a page of app.feed6.PhotoPagerAdapter away to close the photo screen.
 */
class DragTouchListener(
    val kind: Int,
    val adapter: MultiTypeAdapter?,
    val holder: RecyclerView.ViewHolder?,
    val detector: GestureDetector? = null,
    val listAdapter: PostListAdapter? = null,
    val pager: PhotoPagerAdapter? = null,
    val photo: PhotoView? = null,
) : View.OnTouchListener {

    constructor(kind: Int, detector: GestureDetector, holder: RecyclerView.ViewHolder) : this(kind, null, holder, detector)

    /** Kind 3: a compact thumbnail cell of app.feed3.PostListAdapter, dragged vertically. */
    constructor(kind: Int, holder: ThumbnailHolder, listAdapter: PostListAdapter) : this(kind, null, holder, null, listAdapter)

    /** Kind 2: a page of app.feed6.PhotoPagerAdapter showing [photo]. */
    constructor(kind: Int, pager: PhotoPagerAdapter, photo: PhotoView) : this(kind, null, null, null, null, pager, photo)

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 1) return detector!!.onTouchEvent(event)
        if (kind == 2) {
            // As app.feed6.DragTouchListener, over the pager's shared fields: while the photo is
            // at its fitted scale a mostly vertical swipe drags it (onTap(true, false)); on
            // release it springs back and onTap(false, locked) closes the screen when it went
            // past maxScale. Every event still goes on to the photo's own zoom handling.
            val pages = pager!!
            val onTap = pages.onTap as (Any?, Any?) -> Any?
            if (pages.fitted) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        pages.downX = view.x
                        pages.downY = view.y
                        pages.scale = event.rawX
                        pages.minScale = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (view.tag != PAGE_DRAG_TAG && Math.abs(event.rawX - pages.scale) < 50
                            && Math.abs(event.rawY - pages.minScale) > 100
                        ) {
                            view.tag = PAGE_DRAG_TAG
                            view.isPressed = true
                            onTap(true, false)
                        }
                        if (view.tag == PAGE_DRAG_TAG) {
                            val dy = event.rawY - pages.minScale
                            pages.locked = dy < 0 - pages.maxScale || dy > pages.downY + pages.maxScale
                            view.translationX = event.rawX - pages.scale
                            view.translationY = dy
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (view.tag == PAGE_DRAG_TAG) {
                        view.animate()
                            .x(pages.downX)
                            .y(pages.downY)
                            .setDuration(if (pages.locked) 100L else 300L)
                            .withEndAction { onTap(false, pages.locked) }
                            .start()
                        view.tag = null
                        view.isPressed = false
                    }
                }
            }
            return photo!!.attacher.onTouch(view, event)
        }
        if (kind == 3) {
            // As app.feed6.DragTouchListener for the expanded cell: the cell follows a vertical
            // swipe and springs back on release; dragging records whether it went past 100 px,
            // which DispatchRunnable kind 27 hands to the adapter's callback.
            val cell = holder as ThumbnailHolder
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    cell.startX = view.x
                    cell.startY = view.y
                    cell.scale = event.rawX
                    cell.minScale = event.rawY
                    cell.dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - cell.minScale
                    view.translationY = dy
                    cell.dragging = Math.abs(dy) > 100
                    listAdapter!!.callback(true, false)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate()
                    .x(cell.startX)
                    .y(cell.startY)
                    .setDuration(300L)
                    .withEndAction(DispatchRunnable(27, listAdapter, cell))
                    .start()
            }
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            (adapter!!.listener as (Any?) -> Any?).invoke(holder)
        }
        return false
    }

    private companion object {
        const val PAGE_DRAG_TAG = "drag_mode"
    }
}
