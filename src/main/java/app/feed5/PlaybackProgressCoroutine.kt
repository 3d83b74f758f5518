/*
 * Polls the holder's player every 200 ms while the given scope is active. Each tick copies the
 * player's duration and current position into the detail binding's two bars and two duration text
 * fields.
 */
package app.feed5

import app.format.DateFormatter
import app.ui.binding.PostDetailBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

internal class PlaybackProgressCoroutine(
    private val holder: PostViewHolder
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            scope.ensureActive() // Throws CancellationException when cancelled
            val binding = holder.binding as PostDetailBindingBase
            try {
                holder.player?.let {
                    val duration = it.duration
                    // A negative or zero duration, as for media not yet prepared, leaves the bars'
                    // max and the text unchanged.
                    if (duration > 0) {
                        // Max is reset only when the duration changes; both bars share the
                        // millisecond scale, e.g. a 90000 ms clip sets both max values to 90000.
                        if (binding.progressBar.max != duration.toInt()) {
                            binding.progressBar.max = duration.toInt()
                            binding.volumeBar.max = duration.toInt()
                        }
                        binding.locationText.text = " / " + DateFormatter.format(duration)
                        binding.priceText.text = DateFormatter.format(duration)
                    }
                    val progress = it.currentPosition
                    if (progress >= 0) {
                        binding.progressBar.progress = progress.toInt()
                        binding.volumeBar.progress = progress.toInt()
                    }
                }
            } catch (e: Exception) {
                // A failure in one tick is printed and polling resumes on the next tick.
                e.printStackTrace()
            }
            delay(200)
        }
    }
}
