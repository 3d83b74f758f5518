package app.space.detail

import android.view.View
import android.view.ViewGroup

/**
 * Sets only the margins that are given and keeps the others; a view with no margin layout
 * params yet gets wrap-content ones.
 */
fun View.setMarginsPartial(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}
