/*
 * Refreshes the seek bar and duration label from the activity's player, and does nothing when no
 * player is set.
 */
package com.drasavio.android.ui.feed.video

import app.feature.helpers.AppHelpers as DateFormatter

class ProgressUpdateCoroutine(
    private val activity: PlayerViewActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        val binding = activity.binding()
        activity.player?.let { player ->
            val duration = player.duration
            // A zero or negative duration leaves max and label unchanged, while progress below is
            // still set.
            if (duration > 0) {
                binding.seekBarVideo.max = duration.toInt()
                binding.tvDuration.text = " / ${DateFormatter.formatDuration(duration)}"
            }
            binding.seekBarVideo.progress = player.currentPosition.toInt()
        }
    }
}
