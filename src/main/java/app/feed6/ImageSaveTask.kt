/*
 * Downloads one image over HTTP and hands the response stream to PostViewModel's save helpers:
 * MediaStore on Android Q and later, a plain folder before that. A coroutine launch enters through
 * invoke, which only calls run, and run does all the work. The connection is disconnected on every
 * path, whether the save succeeds, the status is wrong or an error is thrown.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Build
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

class ImageSaveTask(
    private val url: String,
    private val host: PostViewModel,
    private val context: Context,
    private val displayName: String,
    private val relativePath: String,
    private val mimeType: String,
    private val onStart: () -> Unit,
    private val onComplete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { run() }

    suspend fun run() {
        var conn: HttpURLConnection? = null
        try {
            // The connection is wrapped for Firebase Performance monitoring, and both timeouts are
            // 15 seconds, given in milliseconds.
            val connection = FirebasePerfUrlConnection.instrument((URL(url).openConnection())) as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.doInput = true
            connection.connect()
            conn = connection
            // Any status other than 200 ends the task quietly, with nothing saved and nothing
            // reported.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                conn.disconnect()
                return
            }
            val input = conn.inputStream
            // Only the MediaStore path receives relativePath; the older folder path saves with
            // displayName and mimeType alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PostViewModel.saveImageToMediaStore(host, context, input, displayName, relativePath, mimeType)
            } else {
                PostViewModel.saveImageToFolder(host, context, input, displayName, mimeType)
            }
            input.close()
            conn.disconnect()
        } catch (e: Exception) {
            // Ordinary exceptions are printed and swallowed, so run returns normally after a
            // failed download or save.
            e.printStackTrace()
            conn?.disconnect()
        } catch (e: Throwable) {
            // Non-Exception throwables such as Errors still release the connection but are
            // rethrown to the caller.
            conn?.disconnect()
            throw e
        }
    }
}
