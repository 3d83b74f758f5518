package app.videoeditor

/** Told by RangeSliderView when the selected range moves; times are in milliseconds. */
interface OnRangeChangeListener {
    fun onRangeChanged(isStart: Boolean, startMs: Float, endMs: Float, dragging: Boolean)
}
