package intents

import android.content.Context
import android.content.Intent
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity

/** Intents that open an event's detail screen. */
object EventIntents {

    /**
     * The viewer's detail screen (event code and channel slug) when [asViewer] is set, else the
     * creator's detail screen (event code and [forceEnd], read as KEY_FORCE_END). Neither screen
     * reads an orientation extra, so [landscape] changes nothing.
     */
    @JvmStatic
    fun eventDetailIntent(
        context: Context,
        event: EventModel?,
        asViewer: Boolean,
        forceEnd: Boolean,
        landscape: Boolean,
    ): Intent {
        val intent = if (asViewer) {
            Intent(context, LiveDetailViewerActivity::class.java)
                .putExtra("KEY_CHANNEL_SLUG", event?.channel?.slug.orEmpty())
        } else {
            Intent(context, LiveDetailCreatorActivity::class.java)
                .putExtra("KEY_FORCE_END", forceEnd)
        }
        return intent.putExtra("KEY_EVENT_CODE", event?.code.orEmpty())
    }
}
