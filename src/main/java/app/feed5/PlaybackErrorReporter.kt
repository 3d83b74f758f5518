/*
 * Builds the crash-report context for one playback failure: invoking the object with a crash key
 * builder records the error code and name, the cause's class and message, the out-of-memory flag,
 * the connection type, the stored user country and id, and then player metrics. kind decides how
 * target is read: 0 expects a PostViewHolder and its player, 1 a FeedVideoViewHolder whose binding
 * holds a playerView, and any other value a PlayerView. The constructor only stores values, and
 * every system, preference and player read happens during invoke, so the keys reflect the moment
 * the builder runs.
 */
package app.feed5

import android.content.Context
import androidx.media3.common.PlaybackException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.feed.post.FeedVideoViewHolder
import app.prefs.SharedPrefsStore
import app.ui.binding.ChannelDetailBinding4
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.drasavio.android.base.MainApplication

// Fills crash report keys describing a playback error and the player's state
class PlaybackErrorReporter(
    private val error: PlaybackException,
    private val cause: Throwable,
    private val isOom: Boolean,
    private val target: Any,
    private val kind: Int,
) : (KeyValueBuilder) -> Unit {
    /**
     * The three branches write the same keys in the same order and differ only in how the player
     * is reached. Each branch casts target first, outside any try, so a kind that does not match
     * target's type throws ClassCastException before any key is written.
     */
    override fun invoke(builder: KeyValueBuilder) {
        when (kind) {
            0 -> {
                val holder = target as PostViewHolder
                builder.key("exo_error_code", error.errorCode)
                builder.key("exo_error_code_name", error.errorCodeName)
                builder.key("exo_cause_type", cause.javaClass.simpleName)
                // A cause with a null message is recorded as n/a, so the key is still written.
                builder.key("exo_cause_message", cause.message ?: "n/a")
                builder.key("exo_is_oom", isOom)
                val cm = MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                // getNetworkCapabilities is asked only for a non-null network, and a null at
                // either step leaves networkCapabilities null.
                val networkCapabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                // Only Wi-Fi is told apart: cellular, any other transport, null capabilities and
                // no active network all report Mobile.
                builder.key(
                    "connection_type",
                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        "Wifi"
                    } else {
                        "Mobile"
                    },
                )
                val prefs = SharedPrefsStore.instance
                // Country and user id come from the shared preference store singleton, so they
                // describe the stored values at report time.
                builder.key("user_country", prefs.getPreferences().getString("KEY_USER_COUNTRY", "") as String)
                builder.key("user_id", prefs.getUserUid().toString())
                // Player metrics sit inside a try. If any read throws, the keys written before it
                // stay in the builder and the rest are skipped. The exception is only printed, so
                // invoke still returns normally.
                try {
                    // holder.player gets a hard cast to ExoPlayer, so a player of another type
                    // throws here and skips every metric key. The other two branches use as? and
                    // fall back to -1 or null instead.
                    val bufferPlayer = holder.player
                    builder.key(
                        "buffered_ms",
                        if (bufferPlayer != null) (bufferPlayer as ExoPlayer).totalBufferedDuration else -1L,
                    )
                    val bitratePlayer = holder.player
                    val bitrate = if (bitratePlayer != null) {
                        val impl = bitratePlayer as ExoPlayer
                        // -1 covers both no player and an absent video format; a format with an
                        // unknown bitrate also gives media3's NO_VALUE, which is -1.
                        impl.videoFormat?.bitrate ?: -1
                    } else {
                        -1
                    }
                    builder.key("current_bitrate", bitrate)
                    val widthPlayer = holder.player
                    val width = if (widthPlayer != null) {
                        val impl = widthPlayer as ExoPlayer
                        impl.videoSize.width
                    } else {
                        null
                    }
                    var height: Int? = null
                    val heightPlayer = holder.player
                    if (heightPlayer != null) {
                        val impl = heightPlayer as ExoPlayer
                        height = impl.videoSize.height
                    }
                    // Width and height are read from the player separately. With no player both
                    // stay null and the string is nullxnull; a 1920 by 1080 video gives 1920x1080.
                    builder.key("video_wh", "${width}x$height")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            1 -> {
                // The player is reached through the holder's binding, which must be a
                // ChannelDetailBinding4. That cast is inside the try, so a different binding type
                // skips only the metric keys.
                val holder = target as FeedVideoViewHolder
                builder.key("exo_error_code", error.errorCode)
                builder.key("exo_error_code_name", error.errorCodeName)
                builder.key("exo_cause_type", cause.javaClass.simpleName)
                builder.key("exo_cause_message", cause.message ?: "n/a")
                builder.key("exo_is_oom", isOom)
                val cm = MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                builder.key(
                    "connection_type",
                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        "Wifi"
                    } else {
                        "Mobile"
                    },
                )
                val prefs = SharedPrefsStore.instance
                builder.key("user_country", prefs.getPreferences().getString("KEY_USER_COUNTRY", "") as String)
                builder.key("user_id", prefs.getUserUid().toString())
                try {
                    val binding = holder.binding as ChannelDetailBinding4
                    // as? turns a missing player, or one that is not an ExoPlayer, into null, so
                    // buffered_ms falls back to -1 instead of throwing.
                    val bufferPlayer = binding.playerView.player as? ExoPlayer
                    builder.key(
                        "buffered_ms",
                        if (bufferPlayer != null) (bufferPlayer as ExoPlayer).totalBufferedDuration else -1L,
                    )
                    val bitratePlayer = binding.playerView.player as? ExoPlayer
                    val bitrate = if (bitratePlayer != null) {
                        val impl = bitratePlayer as ExoPlayer
                        impl.videoFormat?.bitrate ?: -1
                    } else {
                        -1
                    }
                    builder.key("current_bitrate", bitrate)
                    val widthPlayer = binding.playerView.player as? ExoPlayer
                    val width = if (widthPlayer != null) {
                        val impl = widthPlayer as ExoPlayer
                        impl.videoSize.width
                    } else {
                        null
                    }
                    var height: Int? = null
                    val heightPlayer = binding.playerView.player as? ExoPlayer
                    if (heightPlayer != null) {
                        val impl = heightPlayer as ExoPlayer
                        height = impl.videoSize.height
                    }
                    builder.key("video_wh", "${width}x$height")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so target must be a PlayerView in that
                // case.
                val playerView = target as PlayerView
                builder.key("exo_error_code", error.errorCode)
                builder.key("exo_error_code_name", error.errorCodeName)
                builder.key("exo_cause_type", cause.javaClass.simpleName)
                builder.key("exo_cause_message", cause.message ?: "n/a")
                builder.key("exo_is_oom", isOom)
                val cm = MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val networkCapabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                builder.key(
                    "connection_type",
                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        "Wifi"
                    } else {
                        "Mobile"
                    },
                )
                val prefs = SharedPrefsStore.instance
                builder.key("user_country", prefs.getPreferences().getString("KEY_USER_COUNTRY", "") as String)
                builder.key("user_id", prefs.getUserUid().toString())
                try {
                    // The PlayerView's own player is read; a view with no player attached reports
                    // -1 for buffered_ms and current_bitrate and nullxnull for video_wh.
                    val bufferPlayer = playerView.player as? ExoPlayer
                    builder.key(
                        "buffered_ms",
                        if (bufferPlayer != null) (bufferPlayer as ExoPlayer).totalBufferedDuration else -1L,
                    )
                    val bitratePlayer = playerView.player as? ExoPlayer
                    val bitrate = if (bitratePlayer != null) {
                        val impl = bitratePlayer as ExoPlayer
                        impl.videoFormat?.bitrate ?: -1
                    } else {
                        -1
                    }
                    builder.key("current_bitrate", bitrate)
                    val widthPlayer = playerView.player as? ExoPlayer
                    val width = if (widthPlayer != null) {
                        val impl = widthPlayer as ExoPlayer
                        impl.videoSize.width
                    } else {
                        null
                    }
                    var height: Int? = null
                    val heightPlayer = playerView.player as? ExoPlayer
                    if (heightPlayer != null) {
                        val impl = heightPlayer as ExoPlayer
                        height = impl.videoSize.height
                    }
                    builder.key("video_wh", "${width}x$height")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
    }
}
