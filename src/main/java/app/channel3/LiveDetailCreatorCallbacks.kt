package app.channel3

import app.base.BaseActivity
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment

/**
 * What the creator's live detail screen does with the event its view model loaded afresh
 * (loadEventDetails). Kind 1, the app bar's go-live button: the hosting LiveDetailCreatorActivity's
 * action 1 starts the live for it, or asks for the camera and audio first.
 */
class LiveDetailCreatorCallbacks(
    private val fragment: LiveDetailCreatorFragment,
    private val kind: Int,
) : (EventModel?, Boolean) -> Unit {
    override fun invoke(event: EventModel?, loaded: Boolean) {
        when (kind) {
            1 -> (fragment.activity as? BaseActivity)?.onDataChanged(1, event)
        }
    }
}
