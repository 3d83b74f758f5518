/*
 * For a quoted post holder, code 0 opens the quoted model's avatar action and any other code
 * shares it. Before sharing from an embedded holder it clears the player's initialized flag and
 * may pause the list video, and the share callback runs whether or not an embedded holder exists.
 */
package app.feed.post

import android.view.View
import app.avatar.ExoPlayerUtils
import app.media.AppLogger

class VideoClickListener(
    private val player: QuotedPostHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                player.quotedModel?.let {
                    AppLogger.debug("data onClickMore bindData $it", "")
                    player.actionListener?.onAvatarClick(v, it)
                }
            }
            else -> {
                player.quotedModel?.let {
                    if (player.embeddedHolder != null) {
                        val video = it.postQuote?.video
                        // Cleared on every such click, before the URL check.
                        ExoPlayerUtils.initialized = false
                        // Pause the list player unless it is already on the quoted video
                        if (ExoPlayerUtils.currentUrl != video?.playback?.url &&
                            ExoPlayerUtils.currentUrl != video?.playback?.hls) {
                            player.videoList?.playerVideo?.let { playerVideo ->
                                playerVideo.pause()
                            }
                        }
                    }
                    player.actionListener?.onShareClick(it)
                }
            }
        }
    }
}
