package live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/** Builds the intent that opens the go-live screen for an event. */
object GoLiveIntentFactory {

    /**
     * The go-live intent with the extras that the live screen reads: the event, its live playback,
     * the preview playback, whether it comes back from the minimised player, and the source tag.
     * [mask] is the compiled default-arguments mask: bit n set means argument n takes its default
     * (false or null), as the callers pass it.
     */
    @JvmStatic
    fun createIntent(
        context: Context,
        fromMinimize: Boolean,
        event: EventModel?,
        playback: PlaybackModel?,
        source: String?,
        preview: PlaybackModel?,
        mask: Int
    ): Intent {
        val intent = Intent(context, NewGoLiveActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_EVENT_MODEL", if (mask and 4 != 0) null else event)
        bundle.putParcelable("KEY_PLAYBACK_MODEL", if (mask and 8 != 0) null else playback)
        bundle.putParcelable("KEY_PLAYBACK_PREVIEW_MODEL", if (mask and 32 != 0) null else preview)
        bundle.putBoolean("KEY_FROM_MINIMIZE", if (mask and 2 != 0) false else fromMinimize)
        val tag = if (mask and 16 != 0) null else source
        if (tag != null) bundle.putString("KEY_SOURCE", tag)
        intent.putExtras(bundle)
        return intent
    }
}
