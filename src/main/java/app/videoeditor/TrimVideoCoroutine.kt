/*
 * Exports the fragment's selected range of videoPath to a new temporary MP4 in the external cache,
 * exposed through a FileProvider content URI. The clip is described by a clipped MediaItem and
 * written by a Media3 Transformer whose listener receives that URI. Any failure before the export
 * starts is reported to the fragment on the main thread and then logged.
 */
package app.videoeditor

import androidx.core.content.FileProvider
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.CardBinding
import java.io.File

suspend fun trimVideo(
    fragment: VideoTrimmerDialogFragment
) {
    try {
        val cacheDir = fragment.requireContext().externalCacheDir
            ?: throw IllegalStateException(
                "External cache dir not available"
            )
        // The start and end values in the prefix only label the file. createTempFile adds a unique
        // part to the name, so repeated trims of the same range do not collide.
        val videoFile = File.createTempFile(
            "trim_${fragment.startMs}_to_${fragment.endMs}_",
            ".mp4",
            cacheDir
        )

        // file provider authority string resource
        val authority = fragment.requireContext().getString(2132018764)
        val contentUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            videoFile
        )

        // clipped media item for the selected range
        val clipping = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(fragment.startMs)
            .setEndPositionMs(fragment.endMs)
            .build()
        val mediaItem = MediaItem.Builder()
            .setUri(fragment.videoPath)
            .setClippingConfiguration(clipping)
            .build()

        // export through the transformer
        // The callback receives contentUri to deliver the result once the export finishes.
        val transformer = Transformer.Builder(fragment.requireContext())
            .addListener(DurationProbeCallback(fragment, contentUri))
            .build()
        // start returns once the export is scheduled. Completion and export errors reach the
        // listener, not the catch below.
        transformer.start(mediaItem, videoFile.absolutePath)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            fragment.handleTrimError(e)
        }
        CardBinding.Forest.logThrowable(e)
    }
}

/** trimVideo as the block that TrimDialogClickListener launches. */
class TrimVideoCoroutine(private val fragment: VideoTrimmerDialogFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trimVideo(fragment)
}
