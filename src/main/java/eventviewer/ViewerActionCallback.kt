package eventviewer

import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity

/**
 * Outcome of the viewer's access check: type 0 (access granted) shows the player, type 1 (no
 * access) shows the locked state.
 */
class ViewerActionCallback(private val activity: LiveDetailViewerActivity, private val type: Int) :
    (Pair<EventModel, String?>) -> Unit {

    override fun invoke(result: Pair<EventModel, String?>) {
        when (type) {
            0 -> activity.showPlayerLayout()
            1 -> LiveDetailViewerActivity.showErrorState(activity)
        }
    }
}
