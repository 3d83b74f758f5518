/*
 * Samples roughly twenty thumbnails across the retriever's video and posts a preview on the main
 * thread after every fifth stored frame. It then gives the full list to the thumbnail strip and
 * creates the player on the main thread. The duration is stored in dismissResult before any
 * sampling.
 */
package app.videoeditor

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.extractFrames(fragment: VideoTrimmerDialogFragment) {
    try {
        val durationMs = fragment.retriever?.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_DURATION
        )
            ?.toLong()
            ?: 0L

        fragment.dismissResult = durationMs

        val durationUs = durationMs * 1000
        val frameCount = 20
        // The step is a twentieth of the duration but at least one second. A 60 s video is sampled
        // every 3 s, a 10 s video every 1 s, and a missing duration of zero skips the loop.
        val interval = maxOf(
            1_000_000L,
            durationUs / frameCount
        )

        val bitmaps = mutableListOf<Bitmap>()

        var currentUs = 0L
        while (currentUs < durationUs) {
            ensureActive()

            val frame = fragment.retriever?.getFrameAtTime(
                currentUs,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            frame?.let {
                // long videos get smaller thumbnails
                val scaled = if (durationMs > 300_000) {
                    Bitmap.createScaledBitmap(
                        it,
                        (it.width * 0.7f).toInt(),
                        (it.height * 0.7f).toInt(),
                        true
                    )
                } else {
                    it
                }

                bitmaps.add(scaled)

                if (scaled != it) it.recycle()
            }

            currentUs += interval

            // Zero also passes, so a leading run of samples with no frame posts an empty preview.
            if (bitmaps.size % 5 == 0) {
                val listCopy = bitmaps.toList()
                withContext(Dispatchers.Main) {
                    if (fragment.retriever != null) {
                        fragment.displayProgress(
                            listCopy,
                            durationMs
                        )
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            fragment.thumbnailAdapter.setFrames(
                durationMs,
                bitmaps
            )
            fragment.playerManager =
                fragment.initializePlayer()
        }
        fragment.hideLoading()
    } catch (e: Exception) {
        fragment.hideLoading()
        // The loader is hidden first, then cancellation is rethrown so the coroutine still ends as
        // cancelled. Other failures are only printed.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
