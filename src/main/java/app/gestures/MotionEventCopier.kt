/*
 * Copies a MotionEvent into a new instance with MotionEvent.obtain, leaving the original
 * untouched.
 */
package app.gestures

import android.view.MotionEvent

object e_2 : (MotionEvent) -> MotionEvent {

    override fun invoke(event: MotionEvent): MotionEvent =
        MotionEvent.obtain(event)
}
