/*
 * Swaps a window's callback for an f_2 and back again. l wraps the current callback, or a new d_2
 * when there is none, in an f_2 that also holds the listener array a, the clock b and an
 * ObjectHolder pairing the context with a b_2 built over a weak reference to the window. k removes
 * one such layer, restoring the wrapped callback, or null when that callback is a d_2. Equality
 * and hashing depend on the contents of a and the class of b.
 */
package app.gestures

import android.content.Context
import android.view.Window
import app.core.ObjectHolder
import java.lang.ref.WeakReference
import listeners.GestureListener
import util.Clock

class DatadogGesturesTracker(
    val a: Array<GestureListener>,
    val b: Clock
) : c_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DatadogGesturesTracker

        if (!a.contentEquals(other.a)) return false
        // Clocks compare by class only, so trackers holding different clock instances of the same
        // class are equal.
        if (b::class.java != other.b::class.java) return false

        return true
    }

    override fun hashCode(): Int {
        // seeded with 17; each step adds 31 times the running value
        var result = 17
        // Because of +=, each step gives 32 times the previous value plus the part's hash, so
        // after this line the result is 544 plus the array's content hash.
        result += 31 * result + a.contentHashCode()
        result += 31 * result + b::class.java.hashCode()
        return result
    }

    override fun k(window: Window?) {
        if (window == null) {
            return
        }

        val windowCallback = window.callback
        // Only an f_2 is unwrapped, one layer per call; any other callback, or a window never
        // passed to l, is left untouched.
        if (windowCallback is f_2) {
            val wrappedCallback = windowCallback.a
            if (wrappedCallback !is d_2) {
                window.callback = wrappedCallback
            } else {
                window.callback = null
            }
        }
    }

    override fun l(window: Window?, context: Context) {
        if (window == null) {
            return
        }

        // A missing callback is replaced by d_2 so the wrapper always has a delegate; k turns it
        // back into null.
        val windowCallback = window.callback
            ?: d_2()
        // The WeakReference does not by itself keep the window reachable.
        val windowHierarchyObserver = ObjectHolder(
            context,
            b_2(
                WeakReference<Window>(window),
                a,
                b
            )
        )

        window.callback = f_2(
            window,
            windowCallback,
            windowHierarchyObserver,
            b,
            a
        )
    }

    override fun toString(): String {
        return "DatadogGesturesTracker(${a.joinToString()})"
    }
}
