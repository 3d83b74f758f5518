package app.live

import com.drasavio.android.model.EventModel
import live.ActivityAction
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * The go-live screen's callbacks that get a value; [kind] selects the action: 11 the event was
 * fetched again for the purchase view, 12 for the end-live button. The renderer and snapshot
 * kinds (1, 2, 15, 20) that other files pass do nothing here.
 */
class GoLiveCallback(private val activity: NewGoLiveActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // With the event fresh, a viewer who may watch joins; otherwise the purchase stays.
            11 -> if (value is EventModel) activity.viewModel.checkAccess(ActivityAction(activity, 7), {})

            // The live is not running any more: the host is asked to finish it.
            12 -> activity.confirmFinishLive()
        }
    }
}
