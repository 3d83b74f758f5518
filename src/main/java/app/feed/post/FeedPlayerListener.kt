package app.feed.post

import com.drasavio.android.base.MainApplication as ContextProvider
import app.feed5.PlaybackErrorReporter
import app.ui.binding.ChannelDetailBinding4
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.perf.FirebasePerformance
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import java.util.HashSet

/**
 * ExoPlayer listener that drives the error overlay of a feed video item.
 *
 *   - [onIsPlayingChanged] hides the error card once the player is playing.
 *   - [onPlaybackStateChanged] hides it on STATE_READY / STATE_ENDED.
 *   - [onPlayerError] reports the failure to Crashlytics, Performance and Analytics, then shows
 *     the error card with a message for the error code and hides the video container.
 */
class FeedPlayerListener(val viewHolder: FeedVideoViewHolder) : Player.Listener {

    /**
     * Reporting is wrapped in try so a failure in Firebase never prevents the error card from
     * being shown below.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Reports the underlying cause when there is one, otherwise the PlaybackException
            // itself.
            val cause: Throwable = error.cause ?: error
            // Walk down to the innermost cause, guarding against cause cycles.
            var rootCause: Throwable = cause
            try {
                val seen = HashSet<Throwable>()
                // The seen set stops the walk on any cause cycle; a self-referencing cause ends it
                // at once.
                while (rootCause.cause != null && rootCause.cause !== rootCause && seen.add(rootCause)) {
                    rootCause = rootCause.cause!!
                }
            } catch (ignored: Exception) {
                rootCause = cause
            }
            val isMem = rootCause is OutOfMemoryError
            crashlytics.setCustomKeys(PlaybackErrorReporter(error, rootCause, isMem, viewHolder, 1))
            crashlytics.log("ExoPlayer onPlayerError")
            // Recorded as a non-fatal exception; the custom keys set above are attached to this
            // report.
            crashlytics.recordException(cause)

            val trace = FirebasePerformance.getInstance().newTrace("exo_player_error")
            trace.start()
            val connMgr = MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isWifi = connMgr.activeNetwork
                ?.let { connMgr.getNetworkCapabilities(it) }
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            trace.putAttribute("connection", if (isWifi) "Wifi" else "Mobile")
            trace.putAttribute("err_name", error.errorCodeName)
            trace.putAttribute("cause", rootCause.javaClass.simpleName)
            // One trace per error, started and stopped immediately, so it carries only attributes
            // and the error code rather than a measured duration.
            trace.putMetric("error_code", error.errorCode.toLong())
            trace.stop()
            val errorName = error.errorCodeName
            // Analytics failures are ignored so they never block the UI update below.
            try {
                FirebaseAnalytics.getInstance(ContextProvider.appContext())
                    .logEvent("error_exoplayer_$errorName", com.bumptech.glide.LifecycleHelpers.emptyBundle())
            } catch (ignored: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Message shown to the user for the error code; unknown codes get the generic message.
        val titleRes = when (error.errorCode) {
            // Codes 2005 and 2003 share the same message, as do 6001 and 6002, and 2001 and 2002.
            2005 -> 2132021495
            4001 -> 2132021506
            6001, 6002 -> 2132021470
            2001, 2002 -> 2132021462
            2003 -> 2132021495
            else -> 2132021449
        }

        // Stores the message on a copy of the post and hands it to onItemAction, so the error
        // survives a rebind of this position.
        val postCopy: PostModel? = viewHolder.post?.copy(msgError = titleRes)
        if (postCopy != null) {
            viewHolder.onItemAction?.invoke(viewHolder.bindingAdapterPosition, postCopy)
        }

        val binding = viewHolder.binding as ChannelDetailBinding4
        binding.pinnedTagLayout.visibility = View.VISIBLE
        // Always true right after the line above, so the player container is always hidden while
        // the error card shows.
        val keepGone = binding.pinnedTagLayout.visibility == View.VISIBLE
        binding.playerContainer.visibility = if (keepGone) View.GONE else View.VISIBLE

        // The text is set from the copy; a null post leaves the previous text in place.
        postCopy?.msgError?.let { binding.fifthText.setText(it) }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // `isPlaying` is whether the player is actively playing (vs. paused / buffering).
        // When true, hide the media-error card so the user can see the video.
        if (isPlaying) FeedVideoViewHolder.refreshOverlay(viewHolder)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Also dismiss the card on READY / ENDED.
        if (playbackState == Player.STATE_READY ||
            playbackState == Player.STATE_ENDED
        ) {
            // ENDED also clears the card, so an item that finishes normally never keeps a stale
            // error.
            FeedVideoViewHolder.refreshOverlay(viewHolder)
        }
    }
}
