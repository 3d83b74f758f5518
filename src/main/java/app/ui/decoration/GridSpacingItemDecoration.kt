package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spacing for the cells of a grid list: every item gets [spacing] dp on each side, so two
 * neighbouring cells stand 2 x spacing apart and the grid keeps the same gap at its edges.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = (spacing * view.resources.displayMetrics.density).roundToInt()
        outRect.set(px, px, px, px)
    }
}
