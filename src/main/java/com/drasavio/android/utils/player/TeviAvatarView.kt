/*
 * Shows an avatar as a thumbnail image, or as a looping video in the PlayerBinding's player view.
 * The constructor sizes the container and video frame from styled attributes, and an optional
 * stroke shrinks the video frame inside a thumbnail ring. The video binders either hand the views
 * to AvatarVideoBinder2 or reuse an ExoPlayer session from PlayerPool that is already playing the
 * same URL. In that case the session is moved onto this view and recorded in the binder's players
 * map and activeKeys. The setAvatar methods switch back to still images by hiding the player view.
 */
package com.drasavio.android.utils.player

import app.avatar.AvatarVideoBinder2
import app.avatar.ExoPlayerErrorHandler
import app.avatar.PlayerPool
import app.event3.UnitCallbackFunction
import app.media.AppLogger
import app.outline.AvatarViewStyleable
import app.ui.binding.PlayerBinding

import app.extensions.loadThumbnail
import viewutils.loadBlurredImage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.drasavio.android.R
import com.drasavio.android.model.AvatarVideo

class TeviAvatarView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    val binding: PlayerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tevi_avatar_view, this, true)

    init {
        // Fallback container size, used when the layout does not set the size attribute.
        val defaultImageSize = resources.getDimensionPixelSize(R.dimen.feedbackcard_margin_start_avatar)
        context.obtainStyledAttributes(attr, AvatarViewStyleable.attrs).also { typedArray ->
            try {
                // Indexes 0, 1 and 2 follow the order of AvatarViewStyleable.attrs: container
                // size, stroke flag and stroke size.
                val containerSize = typedArray.getDimensionPixelSize(0, defaultImageSize)
                val showStroke = typedArray.getBoolean(1, false)
                val strokeSize = typedArray.getDimensionPixelSize(2, 0)

                binding.apply {
                    val isVisible = showStroke
                    // thumbImage, which acts as the stroke ring, is shown only when the stroke
                    // flag is set.
                    thumbImage.visibility = if (isVisible) VISIBLE else GONE
                    playerContainer.let { frame ->
                        frame.updateLayoutParams {
                            width = containerSize
                            height = containerSize
                        }
                    }

                    videoFrame.let { view ->
                        view.updateLayoutParams {
                            // The video frame is smaller than the container by the stroke size, so
                            // the ring shows around it. For example, a 120px container with an 8px
                            // stroke gives a 112px frame.
                            height = containerSize - strokeSize
                            width = containerSize - strokeSize
                        }
                        view.setAspectRatio(1f)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Recycling in finally returns the TypedArray even when reading or applying the
                // attributes throws.
                typedArray.recycle()
            }
        }

        try {
            val padding = resources.getDimension(R.dimen.dimen_avatar_padding)
            binding.root.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindVideoUrl(url: String, player: AvatarVideoBinder2) {
        try {
            // The playback URL doubles as the video id, so bindings with the same URL share one
            // id.
            player.bind(
                videoView = binding.playerView,
                fallbackView = binding.logoImage,
                playbackUrl = url,
                videoId = url,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Thumbnails are loaded even when there is no playback URL. In that case the player is never
     * resumed and only the images show.
     */
    fun bindAvatarVideo(avatarVideo: AvatarVideo, player: AvatarVideoBinder2) {
        binding.logoImage.loadThumbnail(avatarVideo.thumbnail)
        binding.coverImage.loadThumbnail(avatarVideo.thumbnail)
        val url = avatarVideo.playback.url
        if (url != null) {
            player.resume(
                videoView = binding.playerView,
                fallbackView = binding.logoImage,
                playbackUrl = url,
            )
        }
    }

    fun bindWithCurrentSession(avatarVideo: AvatarVideo, player: AvatarVideoBinder2, showThumbnail: Boolean) {
        binding.logoImage.loadThumbnail(avatarVideo.thumbnail)
        binding.coverImage.loadThumbnail(avatarVideo.thumbnail)
        val url = avatarVideo.playback.url
        if (url != null) {
            // Looks for a pooled session whose current media item URI, as a string, equals the URL
            // exactly. A match lets playback continue without building a new player.
            val localSession = PlayerPool.activePool.firstOrNull { session ->
                session.currentMediaItem?.localConfiguration?.uri.toString() == url
            }
            AppLogger.debug("AvatarVideoBinder bindWithCurrentSession  $localSession", "")
            binding.playerView.apply {
                val thumbView = binding.logoImage
                if (localSession != null) {
                    // With showThumbnail set, the binder's playerView becomes the view that
                    // currently holds the session, and that view is hidden.
                    if (showThumbnail) player.playerView =
                        PlayerPool.getBoundView(localSession).also { view ->
                            view?.isVisible = false
                        }
                    val currentView = PlayerPool.getBoundView(localSession)
                    // The comparison is by identity. The session moves to this view only when
                    // another view holds it, and that view's player is cleared so two views never
                    // render the same session.
                    if (currentView !== this) {
                        this.player = localSession
                        currentView?.player = null
                    }
                    // Registering the session under the URL and adding the URL to activeKeys makes
                    // the binder treat this playback as its own.
                    player.players[url] = localSession
                    localSession.playWhenReady = true
                    localSession.play()

                    // isInvisible keeps the thumbnail's layout space while the video shows over
                    // it.
                    thumbView.isInvisible = true
                    isVisible = true

                    player.activeKeys += url
                    PlayerPool.bindView(localSession, this)

                    // Errors from the reused session are routed to ExoPlayerErrorHandler along
                    // with the thumbnail and this player view.
                    val onError = UnitCallbackFunction(5)
                    localSession.addListener(ExoPlayerErrorHandler(localSession, player, thumbView, this, onError))
                } else {
                    // When no pooled session matches, the binder creates the playback for this
                    // view.
                    player.bind(videoView = this, fallbackView = thumbView, playbackUrl = url, videoId = url)
                }
            }
        }
    }

    /**
     * Both images are shown and the player view is made invisible, so a still avatar replaces any
     * video without changing the layout size.
     */
    fun setAvatar(url: String?) {
        AppLogger.debug("setAvatar  -- $url", "")
        binding.logoImage.apply {
            isVisible = true
            binding.playerView.isInvisible = true
            loadThumbnail(url)
        }
        binding.coverImage.apply {
            isVisible = true
            binding.playerView.isInvisible = true
            loadThumbnail(url)
        }
    }

    fun setAvatarBlur(url: String) {
        binding.logoImage.loadBlurredImage(url)
        binding.coverImage.loadBlurredImage(url)
    }

    /**
     * Only logoImage gets the resource. coverImage keeps whatever it last showed.
     */
    fun setAvatarResource(@DrawableRes res: Int) {
        binding.logoImage.setImageResource(res)
    }

    /**
     * Each call subtracts strokeSize from the frame's current size. For example, a 120px frame
     * becomes 112px after setStroke(8) and 104px after a second call.
     */
    fun setStroke(strokeSize: Int) {
        try {
            binding.thumbImage.isVisible = true
            binding.videoFrame.let { frame ->
                val cs = frame.layoutParams as ViewGroup.LayoutParams
                val lw = cs.width - strokeSize
                val lh = cs.height - strokeSize
                cs.width = lw
                cs.height = lh
                frame.layoutParams = cs
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
