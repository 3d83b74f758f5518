package videoplayer

import android.widget.SeekBar
import com.drasavio.android.ui.feed.video.PlayerViewActivity
import databinding.ActivityPlayerViewBinding

/**
 * The player screen's seek bar: a move by the user seeks the video, as the feed's
 * ProgressSeekListener does; progress set by the update job does not seek back.
 */
class SeekBarListener(
    private val binding: ActivityPlayerViewBinding,
    private val activity: PlayerViewActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            try {
                activity.player?.seekTo(progress.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
