package app.videoeditor

import Ch.c_2
import O0.A_2
import O0.B_2
import O0.C_2
import O0.D_2
import O0.E_2
import O0.F_2
import O0.I_2
import O0.L_2
import O0.x_2
import O0.y_2
import O0.z_2
import R0.J_2
import R0.b_2
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.common.collect.ImmutableList
import f2.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections

suspend fun trimVideo(
    fragment: VideoTrimmerDialogFragment
) {
    try {
        // Fails early without external storage; the catch below passes this to the trim error
        // handler.
        val cacheDir = fragment.requireContext().externalCacheDir
            ?: throw IllegalStateException(
                "External cache dir not available"
            )
        // Start and end in the name keep exports of different ranges apart; createTempFile adds a
        // unique suffix on top.
        val videoFile = File.createTempFile(
            "trim_${fragment.startMs}_to_${fragment.endMs}_",
            ".mp4",
            cacheDir
        )

        // file provider authority string resource
        val authority = fragment.requireContext().getString(2132018764)
        // Shares the output through a content Uri, so the authority must match the declared
        // provider.
        val contentUri = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            videoFile
        )

        // clipped media item for the selected range
        val clippingBuilder = x_2()
        clippingBuilder.d(fragment.startMs)
        // The end is passed converted by J_2.Q, while the start is passed unchanged.
        clippingBuilder.c(J_2.Q(fragment.endMs))
        val clipping = y_2(clippingBuilder)
        val drmBuilder = A_2()
        val streamKeys = Collections.emptyList<Any>()
        val subtitles = ImmutableList.of<Any>()
        val liveBuilder = C_2()
        val requestMetadata = F_2.a
        // With no video path there is no local configuration, so the media item carries no Uri.
        val uri = fragment.videoPath?.let { Uri.parse(it) }
        val clippingConfig = clipping.a()
        b_2.l(drmBuilder.b == null || drmBuilder.a != null)
        val localConfiguration = if (uri != null) {
            E_2(
                uri,
                null,
                if (drmBuilder.a != null) B_2(drmBuilder) else null,
                streamKeys,
                null,
                subtitles,
                null,
                -9223372036854775807L
            )
        } else {
            null
        }
        val mediaItem = I_2("", z_2(clippingConfig), localConfiguration, D_2(liveBuilder), L_2.I, requestMetadata)

        // export through the transformer
        val encoderBuilder = q0_2(fragment.requireContext())
        // The callback receives contentUri to deliver the result once the export finishes.
        encoderBuilder.k.a(ActionCallback2(fragment, contentUri))
        encoderBuilder.f = true
        val encoder = encoderBuilder.a()
        val outputPath = videoFile.absolutePath
        val itemConfig = mediaItem.b
        // The duration is left at -9223372036854775807L when the item has no local configuration.
        val durationUs = if (itemConfig == null) -9223372036854775807L else J_2.Q(itemConfig.h)
        val effects = f2.D_2(encoder.c, encoder.d)
        encoder.h(
            f2.y_2(mediaItem, encoder.e, encoder.f, false, durationUs, -2147483647, effects),
            outputPath
        )
    } catch (e: Exception) {
        // The error handler touches the UI, so it runs on the main thread before the exception is
        // logged.
        withContext(Dispatchers.Main) {
            fragment.handleTrimError(e)
        }
        c_2.a.b(e)
    }
}

/** trimVideo as the block that TrimDialogClickListener launches. */
class TrimVideoCoroutine(private val fragment: VideoTrimmerDialogFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trimVideo(fragment)
}
