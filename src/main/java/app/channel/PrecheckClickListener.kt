/*
 * Routes clicks on the precheck live screen by the kind given at construction. Kind 0 acts as a
 * back press, every kind other than 0 and 1 finishes the activity, and kind 1 either shows a
 * message dialog with the disconnect title and subtitle or opens the membership sheet for the
 * screen's event.
 */
package app.channel

import android.view.View
import com.drasavio.android.R
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity
import app.base.BaseActivity
import app.live.state

class PrecheckClickListener(
    private val activity: PrecheckLiveActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val host = activity
        when (kind) {
            0 -> {
                host.onBackPressed()
            }
            1 -> {
                val screen = activity
                // The dialog appears only when the live-status state holds exactly true; false or
                // null falls through to the membership sheet.
                if (screen.getViewModel().liveStatus.state.value == true) {
                    BaseActivity.showMessageDialog(
                        screen,
                        screen.getString(R.string.Screen_live_disconnect_title),
                        screen.getString(R.string.Screen_live_disconnect_subtitle),
                        null,
                        PrecheckDialogAction(screen, 0),
                    )
                } else {
                    val eventModel = screen.event
                    // With no event loaded, a kind 1 click does nothing.
                    if (eventModel != null) {
                        // PrecheckLambda's two-argument constructor selects kind 3, so a chosen
                        // package is tracked for analytics before PrecheckRetryLambda is launched.
                        com.bumptech.glide.LifecycleHelpers.showMembershipSheet(screen, eventModel.channel, PrecheckLambda(eventModel, screen), eventModel.code)
                    }
                }
            }
            else -> {
                host.finish()
            }
        }
    }
}
