package tasks

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Reloads a screen's data off the main thread: [onStart], then [onResult] (which asks for the
 * data again), then [onFinish], each posted to the main thread. [kind] 22 is the go-live screen.
 */
class DataFetchTask(
    val kind: Int,
    val context: Context,
    val onStart: () -> Unit,
    val onResult: (Any?) -> Unit,
    val onFinish: () -> Unit,
) : Runnable {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        main.post { onStart() }
        main.post {
            try {
                onResult(kind)
            } finally {
                onFinish()
            }
        }
    }
}
