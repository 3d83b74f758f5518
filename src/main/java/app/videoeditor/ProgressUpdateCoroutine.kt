/*
 * Polls every 50 ms while the fragment's player reports playing. Each pass hides the second avatar
 * view if it is visible and moves the slider to the given player's position, clamped to
 * 0..originalDuration. The loop ends once playback stops and does not restart itself.
 */
package app.videoeditor

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.updateProgress(
    fragment: VideoTrimmerDialogFragment,
    player: ExoPlayer
) {
    while (
        fragment.player?.isPlaying == true
    ) {
        val hidePlayBtn =
            fragment.getBinding().avatarSecond

        if (hidePlayBtn != null &&
            hidePlayBtn.visibility == View.VISIBLE
        ) {
            hidePlayBtn.visibility = View.GONE
        }

        ensureActive()

        fragment.getBinding()
            .sliderView
            ?.apply {
                positionMs =
                    player.currentPosition.coerceIn(0L, fragment.originalDuration)
                invalidate()
            }

        delay(50)
    }
}
