/*
 * Stops feed video playback when a playable item's view leaves the RecyclerView's window, unless
 * the app's current screen destination is named DETAIL. Attach events are only logged.
 */
package app.feed5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.post.FeedVideoViewHolder
import app.media.AppLogger
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView

internal class ChildAttachListener(
    private val recyclerView: TeviVideoRecyclerView
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        val holder = recyclerView.findContainingViewHolder(view)
        // Non-playable holders are ignored; a playable holder is later cast to
        // FeedVideoViewHolder, so it must be of that type.
        if (holder !is PlayableViewHolder) return

        // With no known destination nothing is cancelled, and on the DETAIL destination playback
        // is left running.
        val destination = MainApplication.screenState.getDestination() ?: return
        if (destination.name == "DETAIL") return

        AppLogger.debug("-- onPlayCanceled 3 ", "TeviVideoRecyclerView ")
        // Cancel video playback when view detached from window
        (holder as FeedVideoViewHolder).cancelPlay()
    }

    override fun onChildViewAttachedToWindow(view: View) {
        AppLogger.debug("-- onChildViewAttachedToWindow ", "TeviVideoRecyclerView ")
    }
}
