package player

import androidx.media3.exoplayer.ExoPlayer
import app.avatar.ExoPlayerUtils

/** The older screens' name for the app's shared video player, app.avatar.ExoPlayerUtils. */
object PlayerManager {
    /** The url of the video being played. */
    var playingPath: String?
        get() = ExoPlayerUtils.currentUrl
        set(value) { ExoPlayerUtils.currentUrl = value }

    /** Lets the lists play video again. */
    fun startPlayer() {
        ExoPlayerUtils.enabled = true
    }

    /** Sets up the video cache before the first video plays. */
    fun ensureCacheInitialized() {
        ExoPlayerUtils.getCache()
    }

    /** Plays through [player] from now on. */
    fun attachPlayer(player: ExoPlayer?) = ExoPlayerUtils.setPlayer(player)

    /** Stops the video being played. */
    fun stop() {
        ExoPlayerUtils.player?.stop()
    }

    /** Stops the video and the cache tasks, when the screen that played goes away. */
    fun release() {
        stop()
        ExoPlayerUtils.cancelAllTasks()
    }

    /** The DM list opened over the feed: the video stops and the lists play none while it is shown. */
    fun onDmOpened() {
        ExoPlayerUtils.player?.pause()
        ExoPlayerUtils.enabled = false
    }

    /** The DM list closed: the lists may play video again. */
    fun onDmClosed() {
        ExoPlayerUtils.enabled = true
    }
}
