package app.callbacks

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * One tick of a pager's auto swipe: moves [pager] to the page after [pageIndex], and back to the
 * first page after the last one. An empty pager is left alone.
 */
class AutoSwipeAction(private val pager: ViewPager2, private val pageIndex: Ref.IntRef) : suspend () -> Unit {
    override suspend fun invoke() {
        val count = pager.adapter?.itemCount ?: 0
        if (count == 0) return
        pageIndex.element = (pageIndex.element + 1) % count
        pager.setCurrentItem(pageIndex.element, true)
    }
}
