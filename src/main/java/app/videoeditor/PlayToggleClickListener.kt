/*
 * Handles the editor's play and pause buttons by the action given at construction. Action 0
 * compares the current path and range with the triple saved in rangeListener. On a match it
 * resumes, restarting from startMs if playback had ended. Otherwise it replays from startMs and
 * schedules a new player message at endMs. Any other action pauses, but only while playing.
 */
package app.videoeditor

import android.view.View
import androidx.media3.common.Player
import app.media.AppLogger
import app.ui.binding.VideoEditorBinding

class PlayToggleClickListener(
    private val fragment: VideoTrimmerDialogFragment,
    private val binding: VideoEditorBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val listener = Triple(fragment.videoPath, fragment.startMs, fragment.endMs)
                AppLogger.d("imgPlay onClick ${fragment.rangeListener == listener}", "")
                if (fragment.rangeListener == listener) {
                    fragment.player?.apply {
                        if (playbackState == Player.STATE_ENDED) {
                            seekTo(fragment.startMs)
                        }
                        play()
                        binding.avatarFirst.visibility = View.GONE
                        binding.avatarSecond.visibility = View.GONE
                    }
                } else {
                    fragment.player?.pause()
                    fragment.player?.seekTo(fragment.startMs)
                    fragment.player?.play()
                    binding.avatarFirst.visibility = View.GONE

                    fragment.rangeListener = listener

                    // The old message is cancelled before it is replaced, so a stale range end
                    // cannot fire for the new selection.
                    fragment.progressSource?.cancel()
                    // fires once playback reaches the end of the selected range
                    fragment.progressSource = fragment.player?.createMessage { _, _ ->
                        fragment.onRangeEnd()
                    }
                    fragment.progressSource?.apply {
                        // The message is kept after delivery, so it fires again whenever playback
                        // passes endMs again.
                        setDeleteAfterDelivery(false)
                        setPosition(fragment.endMs)
                        send()
                    }
                }
            }

            else -> {
                if (!(fragment.player?.isPlaying == true)) return
                fragment.player?.pause()
                binding.avatarFirst.visibility = View.VISIBLE
            }
        }
    }
}
