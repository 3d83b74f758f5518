/*
 * Attaches pooled ExoPlayer instances to avatar PlayerViews, keyed by playback URL, and swaps a
 * ShapeableImageView fallback in and out as playback starts and stops. bind reuses the player
 * stored for a URL when it still holds that URL and is still in PlayerPool.activePool. Otherwise
 * it takes a player from PlayerPool, loads the URL as a looping media source, prepares it and
 * records it. pause, resume, pauseAll and resumeAll only toggle playWhenReady and visibility on
 * recorded players, and resume falls back to bind when no matching player is recorded. players and
 * activeKeys are the shared state, and release and returnOldPlayerView clear both.
 */
package app.avatar

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.media.AppLogger
import com.google.android.material.imageview.ShapeableImageView

class AvatarVideoBinder2 {
    /**
     * Players by playback URL. An entry may no longer be playing that URL, so callers compare the
     * current media item's URI before reusing it.
     */
    val players = mutableMapOf<String, ExoPlayer>()
    /**
     * Insertion-ordered set, so last() yields the URL most recently added for the first time.
     * Adding a URL that is already present does not move it.
     */
    val activeKeys = mutableSetOf<String>()

    /**
     * Set from outside; returnOldPlayerView hands the last active player back to this view and
     * then resets it to null.
     */
    var playerView: PlayerView? = null

    init {
        AppLogger.d("AvatarVideoBinder  init")
    }

    fun bind(
        videoView: PlayerView,
        fallbackView: ShapeableImageView,
        playbackUrl: String,
        videoId: String,
    ) {
        var player = players[playbackUrl]
        AppLogger.d("AvatarVideoBinder existPlayer  $player  $playbackUrl")
        if (player != null) {
            val urlResume = player.currentMediaItem?.localConfiguration?.uri
            // Reuse needs the player's current URI, as a string, to equal the URL. A missing URI
            // becomes the string "null" and fails the match.
            if ("$urlResume" == playbackUrl && PlayerPool.activePool.contains(player)) {
                AppLogger.d("AvatarVideoBinder resume player")

                videoView.player = player
                player.playWhenReady = true
                player.play()
                videoView.visibility = View.VISIBLE
                fallbackView.visibility = View.INVISIBLE
                activeKeys += playbackUrl
                PlayerPool.bindView(player, videoView)
                return
            }
        }

        player = PlayerPool.obtainActivePlayer()

        if (player != null) {
            player.addListener(
                ExoPlayerErrorHandler(
                    player,
                    this,
                    fallbackView,
                    videoView,
                    {
                        AppLogger.d("Video load error: $it")
                    }
                )
            )
        }
        // the acquired player may no longer be pooled, so take a fresh one
        if (!PlayerPool.activePool.contains(player)) {
            // Reached when the obtained player is null or not in activePool. One more request is
            // made, and its result may still be null.
            AppLogger.d("reinit player")
            player = PlayerPool.obtainActivePlayer()
        }

        if (player != null) {
            if (videoView.player != player) {
                videoView.player = player
                videoView.visibility = View.VISIBLE
            }

            val mediaItem = MediaItem.Builder().setUri(playbackUrl).setMediaId(videoId).build()
            player.apply {
                // stop before setMediaSource drops whatever the pooled player held before.
                // REPEAT_MODE_ALL makes the clip loop.
                stop()
                repeatMode = Player.REPEAT_MODE_ALL
                setMediaSource(DefaultMediaSourceFactory(ExoPlayerUtils.getMediaSourceFactory()).createMediaSource(mediaItem))
            }
        }

        videoView.visibility = View.VISIBLE
        if (player != null) {
            player.prepare()
            activeKeys += playbackUrl
            PlayerPool.bindView(player, videoView)
        }

        player?.playWhenReady = true
        videoView.tag = playbackUrl
        if (player != null) {
            players[playbackUrl] = player
        }

        // The fallback image is hidden after 300 ms, even when no player was obtained.
        videoView.postDelayed({
            fallbackView.visibility = View.INVISIBLE
        }, 300)
        AppLogger.d("AvatarVideoBinder  --bind -- $player")
    }

    fun release() {
        try {
            // Players go back through PlayerPool.unbindView rather than being released here. If
            // any call throws, the exception is printed and both clears are skipped.
            players.values.forEach {
                PlayerPool.unbindView(it)
            }
            players.clear()
            activeKeys.clear()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun pause(videoView: PlayerView, fallbackView: ShapeableImageView, playbackUrl: String) {
        AppLogger.d("AvatarVideoBinder pause")
        fallbackView.visibility = View.VISIBLE
        videoView.visibility = View.INVISIBLE
        // Pauses only when the stored player still holds this URL. The player stays prepared, so
        // resume can restart it.
        val urlPause = players[playbackUrl]?.currentMediaItem?.localConfiguration?.uri
        if (playbackUrl == "$urlPause") {
            players[playbackUrl]?.playWhenReady = false
        }

    }

    fun pauseAll() {
        players.keys.forEach { key ->
            players[key]?.playWhenReady = false
        }
    }


    fun resume(videoView: PlayerView, fallbackView: ShapeableImageView, playbackUrl: String) {
        AppLogger.d("AvatarVideoBinder resume $playbackUrl")

        val player = players[playbackUrl]

        val urlResume = player?.currentMediaItem?.localConfiguration?.uri

        if (player != null && playbackUrl == "$urlResume") {
            val currentView = PlayerPool.getBoundView(player)
            // Moves the player from whatever view PlayerPool has it bound to onto videoView, and
            // clears the old view's player.
            if (currentView != videoView) {
                videoView.player = player
                currentView?.player = null
            }
            // đảm bảo vẫn binding đúng nếu player cũ
            PlayerPool.bindView(player, videoView)
            player.playWhenReady = true
            player.play()
            // The visibility swap is queued on the view's message queue rather than applied at
            // once.
            videoView.post {
                videoView.visibility = View.VISIBLE
                fallbackView.visibility = View.INVISIBLE
            }
            AppLogger.d("AvatarVideoBinder resume player")
        } else {
            AppLogger.d("AvatarVideoBinder resume new player")
            // No matching player, so bind is called with the URL also used as the media ID.
            bind(videoView, fallbackView, playbackUrl, playbackUrl)
        }
    }

    fun resumeAll() {
        players.keys.forEach { key ->
            players[key]?.playWhenReady = true
        }
    }


    fun returnOldPlayerView() {
        // activeKeys must be non-empty here, since last() throws on an empty set.
        val player = players[activeKeys.last()]
        AppLogger.d("AvatarVideoBinder  --returnOldPlayerView -- $player ")
        if (player != null) {
            // tách khỏi view hiện tại
            val currentView = PlayerPool.getBoundView(player)
            currentView?.player = null

            // trả playerView cũ về lại binder
            playerView?.let {
                it.visibility = View.VISIBLE
                it.player = player
                // binding mới
                PlayerPool.bindView(player, it)
                if (currentView != playerView) {
                    playerView?.player = player
                    currentView?.player = null
                }
                player.playWhenReady = true
                player.play()
            }
        }
        // Tracking is cleared whether or not a player was found, so later binds start from
        // PlayerPool again. The players are not unbound from the pool here.
        players.clear()
        activeKeys.clear()
        playerView = null

    }

}
