/*
 * Plays video in whichever list item is most on screen, through the one ExoPlayer held in
 * playerVideo. attachPlayer takes either the shared ExoPlayerUtils player or an idle PlayerPool
 * player and sets it to play and loop. It also starts a coroutine in the lifecycle owner's scope
 * and watches child attach events. findMostVisiblePosition and getTargetVideoHolder choose the
 * holder to play. changePlayingState either hands the pooled player back to that holder or swaps
 * in a new one. On detach the coroutine is cancelled and, unless keepPlayerAlive is set, the
 * player is stopped and released.
 */
package com.drasavio.android.ui.home.feed.video

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.EventBase
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.ui.binding.ChannelDetailBinding4 as FeedVideoItemBinding
import app.feed5.ChildAttachListener
import app.feed5.LifecycleCollectCoroutine
import app.feed5.PlayableViewHolder
import app.feed5.PlaybackStateListener
import app.feed5.PlayerCallbacks
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loading.LoadState
import app.avatar.ExoPlayerUtils
import app.avatar.PlayerPool
import app.media.AppLogger
import app.feed.post.FeedVideoViewHolder

class TeviVideoRecyclerView : TeviRecyclerView {

    /**
     * Set by attachPlayer, swapped by changePlayingState and nulled on detach.
     */
    var playerVideo: ExoPlayer? = null

    var lifecycleOwner: LifecycleOwner? = null
    var playerJob: Job? = null
    var currentPlayingViewHolder: PlayableViewHolder? = null

    /**
     * True when attachPlayer took ExoPlayerUtils.player instead of a pool player; that player is
     * then not stopped or released on detach.
     */
    var keepPlayerAlive: Boolean = false
    /**
     * Read once, when setOnLoadMore registers its listener, so set it before that call.
     */
    var bufferLoadMore: Int = 3

    var onLoadMore: (Boolean) -> Unit = {}
    /**
     * Never reassigned in this class, so findMostVisiblePosition applies the 65 percent rule.
     */
    private var strictVisibilityCheck: Boolean = true
    var currentUrlVideoPlay: String? = ""
    private var lastPlayingPosition = -1

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0)

    /** Hủy job và giải phóng player khi view bị tách khỏi window */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerJob?.let {
            it.cancel(null)
        }
        // With keepPlayerAlive the player is the shared ExoPlayerUtils one and keeps running; the
        // references below are cleared either way.
        if (!keepPlayerAlive) {
            try {
                playerVideo?.let {
                    val player = it
                    player.stop()
                    player.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        playerVideo = null
        currentPlayingViewHolder = null
        lifecycleOwner = null
    }

    override fun onLoadingStateChanged(state: LoadState) {
        loadingState = state
        super.onLoadingStateChanged(state)
    }

    /**
     * With start true, a player still in PlayerPool.idlePool goes back to the current holder;
     * otherwise a new idle player replaces it, gets a listener, and the holder prepares its video
     * with a Wi-Fi flag. Nothing happens when playerVideo is null. With start false, a pooled
     * player pauses the holder; otherwise a new idle player is taken.
     */
    fun changePlayingState(start: Boolean) {
        if (start) {
            playerVideo?.let {
                AppLogger.debug("changePlayingState ${PlayerPool.idlePool.contains(it)}", "TeviVideoRecyclerView")
                if (PlayerPool.idlePool.contains(it)) {
                    currentPlayingViewHolder?.restorePlayer(it)
                } else {
                    val player = PlayerPool.obtainIdlePlayer()
                    playerVideo = player
                    player.addListener(PlaybackStateListener(this, 0))
                    currentPlayingViewHolder?.let { holder ->
                        val connectivityManager = MainApplication.appContext
                            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // isWifi stays false when there is no active network or it reports no
                        // capabilities.
                        var isWifi = false
                        val activeNetwork = connectivityManager.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                            if (capabilities != null) {
                                isWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            }
                        }
                        holder.prepareVideo(player, isWifi)
                    }
                }
            }
        } else {
            val limit: Int = PlayerPool.primaryLimit
            val isInUse: Boolean = PlayerPool.idlePool.contains(playerVideo)
            if (isInUse) {
                currentPlayingViewHolder?.onPausePlay()
            } else {
                val player = PlayerPool.obtainIdlePlayer()
                playerVideo = player
                player.addListener(PlaybackStateListener(this, 1))
            }
        }
    }

    /**
     * Returns -1, the value of RecyclerView.NO_POSITION, when the layout manager is not linear or
     * no item qualifies. Example: items 3 to 5 visible at 100, 70 and 20 percent give 4 in strict
     * mode; loose mode would give 3.
     */
    fun findMostVisiblePosition(): Int {
        val layoutManager = layoutManager
        val visibleLayoutManager: LinearLayoutManager? = if (
            layoutManager is LinearLayoutManager
        ) layoutManager else null
        if (visibleLayoutManager == null) return -1

        val first: Int = visibleLayoutManager.findFirstVisibleItemPosition()
        val last: Int = visibleLayoutManager.findLastVisibleItemPosition()

        var targetPosition = -1
        for (i in first..last) {
            val vh = findViewHolderForAdapterPosition(i)

            val playableViewHolder: PlayableViewHolder? =
                when (vh) {
                    is PlayerCallbacks -> vh.embeddedHolder
                    is PlayableViewHolder -> vh
                    else -> null
                }
            if (playableViewHolder != null) {
                // These casts throw for other holder or binding types; getTargetVideoHolder
                // catches that and returns null.
                val currentViewHolder: FeedVideoViewHolder = playableViewHolder as FeedVideoViewHolder
                val visibleRect = Rect()
                val binding: FeedVideoItemBinding = currentViewHolder.binding as FeedVideoItemBinding
                // Integer percent of the item's height on screen, e.g. 540 of 800 px visible gives
                // 67; an item with no visible rect counts as 0.
                val visibility: Int = if (binding.root.getLocalVisibleRect(visibleRect)) {
                    (visibleRect.bottom - visibleRect.top) * 100 / binding.root.height
                } else {
                    0
                }
                // Chế độ chặt: giữ vị trí cuối cùng hiển thị trên 65%, ngược lại trả về vị trí đầu tiên trên 35%
                if (strictVisibilityCheck) {
                    if (visibility > 65) {
                        targetPosition = i
                    }
                } else {
                    if (visibility > 35) {
                        return i
                    }
                }
            }
        }
        return targetPosition
    }

    fun attachPlayer(
        owner: LifecycleOwner?,
        keepAlive: Boolean,
    ) {
        keepPlayerAlive = keepAlive
        // The owner falls back to one found from the context; when there is none, no job is
        // started below.
        lifecycleOwner = owner ?: EventBase.findLifecycleOwner(context)

        playerVideo = if (keepAlive) ExoPlayerUtils.player else PlayerPool.obtainIdlePlayer()
        playerVideo?.let {
            val player = it
            player.playWhenReady = true
            // 1 is Player.REPEAT_MODE_ONE, so the current item loops.
            player.repeatMode = 1
            player.addListener(PlaybackStateListener(this, 2))
        }

        // The old job is cancelled first, so repeated calls keep a single collecting coroutine.
        playerJob?.cancel(null)

        // Launched in the owner's lifecycle scope, so it ends when that lifecycle is destroyed as
        // well as on detach.
        playerJob = lifecycleOwner?.let { LC ->
            LC.lifecycle.coroutineScope.launch { LifecycleCollectCoroutine(this@TeviVideoRecyclerView).run() }
        }

        addOnChildAttachStateChangeListener(ChildAttachListener(this))

        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
    }

    /** Attaches a fresh pool player, with the lifecycle owner taken from the context. */
    fun resetPlayer() = attachPlayer(owner = null, keepAlive = false)

    /** Load-more fires once bufferLoadMore items or fewer remain below the last visible one. */
    @JvmName("assignBufferLoadMore")
    fun setBufferLoadMore(count: Int) {
        bufferLoadMore = count
    }

    /**
     * Sets the load-more callback and starts watching the scroll for it (through TeviRecyclerView's
     * scroll listener, so call it after the adapter and setBufferLoadMore); it is called with true.
     */
    @JvmName("assignOnLoadMore")
    fun setOnLoadMore(callback: (Boolean) -> Any?) {
        // Wrapped so the scroll listener can call onLoadMore with true whatever the callback
        // returns.
        onLoadMore = { callback(it) }
        addScrollListener(gap = bufferLoadMore) { onLoadMore(true) }
    }

    /**
     * Unwraps PlayerCallbacks to its embedded holder as findMostVisiblePosition does; any
     * Throwable is logged and yields null.
     */
    fun getTargetVideoHolder(): PlayableViewHolder? {
        return try {
            findMostVisiblePosition()
                .takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let { target ->
                    when (val vh = findViewHolderForAdapterPosition(target)) {
                        is PlayableViewHolder -> vh

                        is PlayerCallbacks -> vh.embeddedHolder

                        else -> null
                    }
                }
        } catch (t: Throwable) {
            AppLogger.log(6, null, t)
            null
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** The static form the screens call: resetPlayer on [view]. */
        @JvmName("resetPlayerOf")
        fun resetPlayer(view: TeviVideoRecyclerView) = view.resetPlayer()

        @JvmStatic
        fun TeviVideoRecyclerView.resetPlayer() {
            attachPlayer(
                owner = null,
                keepAlive = false,
            )
        }
    }
}
