/*
 * Uploads one compressed image and increments the shared counter. It reports percent progress on
 * the main thread and returns the upload result, or null on any non-cancellation error.
 */
package app.chat2

import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DmManagerImpl.`uploadMediaFileCoroutine`(`file`: MediaFile, `channelId`: String, `counter`: AtomicInteger, `onProgress`: (Int) -> Unit, `total`: Int) =
    try {
        val result = DmManagerImpl.uploadCompressedImage(this, `file`, `channelId`)
        val count = counter.incrementAndGet()
        withContext(Dispatchers.Main) {
            // Uses integer percent: count 3 of total 4 gives 75. A total of 0 throws, and the
            // catch below turns that into null.
            `onProgress`(count * 100 / `total`)
        }
        result
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
