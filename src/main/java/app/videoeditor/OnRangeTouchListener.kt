package app.videoeditor

import app.ui.binding.VideoEditorBinding

/** Told by RangeSliderView when a thumb is touched; it hides the binding's actions on release. */
interface OnRangeTouchListener {
    fun onRangeTouch()

    fun getBinding(): VideoEditorBinding
}
