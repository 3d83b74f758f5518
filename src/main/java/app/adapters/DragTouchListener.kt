package app.adapters

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag handle of a panel row (MultiTypeAdapter kind 1, kind 0 here): pressing it hands the row's
 * holder to the adapter's listener, which starts the drag. Kind 1 (a feed post's media) hands each
 * event to its gesture detector.
 */
class DragTouchListener(
    val kind: Int,
    val adapter: MultiTypeAdapter?,
    val holder: RecyclerView.ViewHolder,
    val detector: GestureDetector? = null,
) : View.OnTouchListener {

    constructor(kind: Int, detector: GestureDetector, holder: RecyclerView.ViewHolder) : this(kind, null, holder, detector)

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 1) return detector!!.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            (adapter!!.listener as (Any?) -> Any?).invoke(holder)
        }
        return false
    }
}
