package com.drasavio.android.ui.viewerMode

/** Told when the tappable part of a text built by spannedFromHtml is tapped, with the model it was built for. */
interface ClickableSpanCallback {
    fun onSpanClicked(model: Any)
}
