package scrollers

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item centred in the list, as the picker's layout
 * manager scales the centred item to full size.
 */
class CenteredSmoothScroller(
    private val layoutManager: LinearLayoutManager,
    context: Context
) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        layoutManager.computeScrollVectorForPosition(targetPosition)

    // The distance that puts the item's centre on the list's centre.
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
