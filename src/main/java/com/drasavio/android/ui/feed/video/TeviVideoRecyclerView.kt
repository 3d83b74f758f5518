/*
 * Drives one shared ExoPlayer from PlayerManager across the video rows of a vertical list. Each
 * scroll-state change goes through a conflated flow that looks up the on-screen VideoViewHolder
 * meeting the visibility threshold, stops the previous holder and starts the new one, passing
 * whether the active network is Wi-Fi. currentPlayingViewHolder is the shared state: the flow sets
 * it, and the player listener and changePlayingState act on it. Rows leaving the window are
 * stopped, and the player is stopped and released when this view detaches.
 */
package com.drasavio.android.ui.feed.video

import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import app.media.AppLogger
import media.PlayerManager
import video.VideoViewHolder

class TeviVideoRecyclerView(
    context: Context, attr: AttributeSet
) : TeviRecyclerView(context, attr) {

    /**
     * Only the scroll flow assigns this, and it stays null until the first scroll-state change
     * selects a holder.
     */
    var currentPlayingViewHolder: VideoViewHolder? = null
        private set

    private var lastPosition: Int = 0

    /**
     * The cast throws at construction if sharePlayer returns any other Player type.
     */
    private val player = PlayerManager.sharePlayer(context) as ExoPlayer
    private var useStrictVisibility: Boolean = true
    var bufferLoadMore: Int = 3
    var onLoadMore: (Boolean) -> Unit = {}

    val playerVideo: ExoPlayer
        get() = player

    /**
     * Scans visible adapter positions from first to last and returns null when no row qualifies or
     * anything throws. Example: positions 4, 5 and 6 at 30%, 70% and 80% visible: strict mode
     * returns 6, lenient mode returns 5.
     */
    private fun getTargetVideoHolder(): VideoViewHolder? {
        try {
            var currentHolder = -1
            // A missing or non-linear layout manager fails this cast, and the catch turns that
            // into null.
            val manager = layoutManager as LinearLayoutManager
            manager.findFirstVisibleItemPosition().also {
                val last = manager.findLastVisibleItemPosition()
                // When first is greater than last, no position is scanned and the result stays at
                // -1.
                if (it <= last) {
                    for (i in it..last) {
                        val holder = findViewHolderForAdapterPosition(i)
                        if (holder is VideoViewHolder) {
                            val w = holder.visiblePercent()
                            // Strict mode keeps the last item above 65%, otherwise the first item above 35% wins
                            if (useStrictVisibility) {
                                if (w > 65) {
                                    currentHolder = i
                                }
                            } else if (w > 35) {
                                currentHolder = i
                                break
                            }
                        }
                    }
                } else {
                    currentHolder = -1
                }
            }
            AppLogger.debug("currentHolder ----- $currentHolder")
            // currentHolder starts at -1, which equals NO_POSITION, so a scan that selects nothing
            // ends here.
            if (currentHolder == RecyclerView.NO_POSITION) {
                AppLogger.debug("currentHolder -NO_POSITION---- ")
                return null
            }

            return findViewHolderForAdapterPosition(currentHolder) as? VideoViewHolder
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The context must be a LifecycleOwner, because the scroll flow is collected in its
     * lifecycleScope.
     */
    init {
        player.run {
            // playWhenReady lets playback begin as soon as a holder hands media to the player, and
            // REPEAT_MODE_ONE loops the current item.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
        val listener = object : Player.Listener {
            // Tells the owning holder when playback actually begins, which can be later than the
            // startPlaying call.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    currentPlayingViewHolder?.onPlaybackStarted()
                }
            }
        }
        player.addListener(listener)

        // Scroll state changes trigger a new lookup of the video holder to play
        callbackFlow {
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The state value itself is ignored, since any change triggers a fresh lookup,
                    // and conflate keeps only the newest event when collection lags.
                    trySend(newState)
                }
            }
            addOnScrollListener(scrollListener)
            // Removes the listener when the lifecycleScope cancels collection, so the listener
            // lasts no longer than that lifecycle.
            awaitClose { removeOnScrollListener(scrollListener) }
        }.conflate().mapLatest {
            getTargetVideoHolder()
        }.flowOn(Dispatchers.Main).onEach {
            // Reset for every event and passed to startPlaying below.
            var isWiFi = false
            // No row qualifies any more: stop the old holder, drop ownership and pause the shared
            // player until a later scroll selects a row.
            if (it == null && currentPlayingViewHolder != null) {
                currentPlayingViewHolder?.stop()
                currentPlayingViewHolder = null
                playerVideo.playWhenReady = false
            } else if (it != null && it != currentPlayingViewHolder) {
                currentPlayingViewHolder?.stop()
            }

            // When the target equals the current holder this is skipped, so repeated scroll events
            // on the same row do not restart it. When both are null it runs but starts nothing.
            if (currentPlayingViewHolder == null || currentPlayingViewHolder != it) {
                try {
                    currentPlayingViewHolder?.stop()
                    it?.let {
                        currentPlayingViewHolder = it
                    }
                    currentPlayingViewHolder?.let { holder ->
                        val conManager = MainApplication.instance()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Wi-Fi is true only when an active network exists and its capabilities
                        // report Wi-Fi transport; otherwise it stays false.
                        conManager.activeNetwork?.apply {
                            conManager.getNetworkCapabilities(this)?.let {
                                isWiFi = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            }
                        }
                        holder.startPlaying(player, isWiFi)
                    }
                } catch (e: Throwable) {
                    // Playback errors are ignored
                }
            }
        }.launchIn((context as LifecycleOwner).lifecycleScope)

        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = Unit

            // Stops a row as it leaves the window, without waiting for the next scroll-state
            // lookup.
            override fun onChildViewDetachedFromWindow(view: View) {
                val holder = findContainingViewHolder(view)
                if (holder is VideoViewHolder) holder.stop()
            }
        })

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        lastPosition = -1

    }

    /**
     * Acts only on the current holder and does not rerun the visibility lookup; it does nothing
     * when no holder owns the player.
     */
    fun changePlayingState(isPlaying: Boolean) {
        AppLogger.debug("Ham -- call changePlayingState $isPlaying")
        if (isPlaying) {
            currentPlayingViewHolder?.resume(player)
        } else {
            currentPlayingViewHolder?.pause()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.debug("destroyed -------")
        try {
            // Stop and release run each time this view detaches, and any exception they throw is
            // printed.
            player.stop()
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
