package com.drasavio.commoncomponents.pk

/**
 * Posted by [PkSeekBarView] when no width was known at construction: once the view is laid out it
 * takes the view's width and centres the thumb overlay on the even split, as the init block does
 * when a width is known. [kind] is the case number the view passes (5).
 */
class ScrollRunnable(
    private val view: PkSeekBarView,
    private val placeHolderWidth: Int,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        view.seekBarWith = view.width
        // A view still without width leaves the padding to onMeasure.
        if (view.seekBarWith != 0) {
            view.thumbAnimPadding = (placeHolderWidth / view.seekBarWith.toFloat()) * 0.5f
            view.setPayThumbPercent(0.5f - view.thumbAnimPadding)
        }
    }
}
