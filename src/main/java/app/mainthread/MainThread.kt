package app.mainthread

import android.os.Handler
import android.os.Looper
import handler.MainHandlerHolder

/**
 * Enforces and ensures a provided block runs on the main thread
 */

object MainThread {

    val mainHandler = MainHandlerHolder(Handler(Looper.getMainLooper()))

    /**
     * Run on the main thread if not already on the main thread
     * @param function The block to run on the main thread
     */

    fun runOnMainThread(function: () -> Any?) {
        // Runs the block at once when already on the main looper, otherwise posts it, so the
        // caller may return before the block has run.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            function.invoke()
        } else {
            (mainHandler.value as Handler).post(BaseItemBinding(function, 0))
        }
    }
}
