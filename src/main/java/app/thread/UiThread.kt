package app.thread

import android.os.Handler
import android.os.Looper

/** Runs blocks on the main (UI) thread, after the work already queued there. */
object UiThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun post(action: Function0<*>) {
        handler.post { action.invoke() }
    }
}
