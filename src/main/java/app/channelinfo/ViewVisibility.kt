package app.channelinfo

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}
