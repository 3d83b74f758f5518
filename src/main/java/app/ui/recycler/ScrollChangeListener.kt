package app.ui.recycler

import androidx.core.widget.NestedScrollView

/**
 * Pages a list held in a NestedScrollView: each downward scroll that brings [viewThatShows] within
 * [threshold] px of its content's end calls [onNearEnd] with true.
 */
class ScrollChangeListener(
    private val viewThatShows: NestedScrollView,
    private val threshold: Int,
    private val onNearEnd: (Boolean) -> Any?,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = viewThatShows.getChildAt(0) ?: return
        if (scrollY > oldScrollY && scrollY + viewThatShows.height >= content.measuredHeight - threshold) {
            onNearEnd(true)
        }
    }
}
