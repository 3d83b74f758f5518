package app.adapters

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed3.PostListAdapter
import app.feed6.ThumbnailHolder
import app.fragment.DispatchRunnable

/**
 * Drag handle of a panel row (MultiTypeAdapter kind 1, kind 0 here): pressing it hands the row's
 * holder to the adapter's listener, which starts the drag. Kind 1 (a feed post's media) hands each
 * event to its gesture detector. Kind 3 drags a compact thumbnail cell of app.feed3.PostListAdapter.
 */
class DragTouchListener(
    val kind: Int,
    val adapter: MultiTypeAdapter?,
    val holder: RecyclerView.ViewHolder,
    val detector: GestureDetector? = null,
    val listAdapter: PostListAdapter? = null,
) : View.OnTouchListener {

    constructor(kind: Int, detector: GestureDetector, holder: RecyclerView.ViewHolder) : this(kind, null, holder, detector)

    /** Kind 3: a compact thumbnail cell of app.feed3.PostListAdapter, dragged vertically. */
    constructor(kind: Int, holder: ThumbnailHolder, listAdapter: PostListAdapter) : this(kind, null, holder, null, listAdapter)

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 1) return detector!!.onTouchEvent(event)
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
}
