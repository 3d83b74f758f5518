package ir.belmevik.smartphotoeditor.photoeditor

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Taps on a media view: a confirmed single tap runs [singleTapAction], a double tap runs
 * [doubleTapAction].
 */
class TapGestureListener(
    private val singleTapAction: Function0<*>,
    private val doubleTapAction: Function0<*>,
) : GestureDetector.SimpleOnGestureListener() {

    // Claims the gesture from its start, or the detector reports no taps.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        singleTapAction.invoke()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubleTapAction.invoke()
        return true
    }
}
