/*
 * Reacts to player events for a post view holder. On an error it records Crashlytics keys, a log
 * line and the exception, plus a Performance trace with the connection type and error details. It
 * then stores a matching message resource on a copy of the post, passes it to the holder's
 * onPostChanged callback, and swaps the player view for the thumbnail and message. Playing, ready
 * or ended states clear the holder's warning, and the first rendered frame hides the thumbnail.
 */
package app.feed5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.ui.binding.PostDetailBindingBase
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication

class PlayerErrorListener(
    private val viewHolder: PostViewHolder
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        try {
            // Crashlytics breadcrumb
            val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
            // The wrapped cause is reported in place of the PlaybackException when one exists.
            val reported: Throwable = error.cause ?: error
            val rootCause = try {
                val seen = mutableSetOf<Throwable>()
                var cause: Throwable = reported
                // Walks to the deepest cause; the seen set ends cycles, e.g. A→B→A stops back at A
                // once A is already seen.
                while (cause.cause != null && cause.cause !== cause && seen.add(cause)) {
                    cause = cause.cause!!
                }
                cause
            } catch (e: Exception) {
                reported
            }
            // The message is cut to 200 characters, and post id "-1" marks a holder without a
            // post.
            crashlytics.setCustomKeys {
                key("error_code", error.errorCode)
                key("error_code_name", error.errorCodeName)
                key("cause", rootCause.javaClass.simpleName)
                key("cause_message", rootCause.message?.take(200) ?: "")
                key("is_oom", rootCause is OutOfMemoryError)
                key("post_id", viewHolder.getPost()?.id ?: "-1")
            }
            crashlytics.log("ExoPlayer onPlayerError")
            crashlytics.recordException(reported)

            // Performance trace
            val perfTrace = com.google.firebase.perf.FirebasePerformance.getInstance().newTrace("exo_player_error")
            perfTrace.start()
            val context = MainApplication.appContext
            // True only when the active network has a Wi-Fi transport; no network or any other
            // transport is labelled Mobile.
            fun containsNetwork(): Boolean {
                val cm = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val network = cm.activeNetwork
                val nc = network?.let(cm::getNetworkCapabilities)
                return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            perfTrace.putAttribute("connection", if (containsNetwork()) "Wifi" else "Mobile")
            perfTrace.putAttribute("err_name", error.errorCodeName)
            perfTrace.putAttribute("cause", rootCause.javaClass.simpleName)
            perfTrace.putMetric("error_code", error.errorCode.toLong())
            perfTrace.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached whether or not the telemetry above succeeded, so the UI below is always updated.
        error.printStackTrace()
        // Map specific ExoPlayer error codes to user-friendly messages
        val errorMsgRes = when (error.errorCode) {
            2001, 2002 ->
                R.string.error_network

            2003, 2005 ->
                R.string.error_media_not_found

            6001, 6002 ->
                R.string.error_drm

            4001 ->
                R.string.error_unsupported_format

            else ->
                R.string.play_error_message
        }
        val post = viewHolder.getPost()
        // The message is stored on a copy of the post, so the callback receives a new object for
        // the holder's current adapter position.
        val postWithInfo = post?.copy(msgError = errorMsgRes)
        // Notify the adapter with the updated post
        if (postWithInfo != null) {
            viewHolder.onPostChanged?.invoke(viewHolder.bindingAdapterPosition, postWithInfo)
        }
        (viewHolder.binding as PostDetailBindingBase).apply {
            headerLayout.visibility = View.VISIBLE
            playerView.visibility = View.GONE
            thumbnailFour.visibility = View.VISIBLE
            postWithInfo?.msgError?.let {
                tipCountText.setText(it)
            }
        }
    }

    /**
     * Any of playing, ready or ended calls PostViewHolder.dismissWarning for this holder.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            PostViewHolder.dismissWarning(viewHolder)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY,
            Player.STATE_ENDED -> {
                PostViewHolder.dismissWarning(viewHolder)
            }
        }
    }

    /**
     * The thumbnail set visible on error or before playback stays until a frame is drawn.
     */
    override fun onRenderedFirstFrame() {
        (viewHolder.binding as PostDetailBindingBase).thumbnailFour.visibility = View.GONE
    }
}
