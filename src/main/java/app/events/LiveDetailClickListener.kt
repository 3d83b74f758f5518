/*
 * One click listener serves many views of the live-event viewer, and the index given at
 * construction decides what a click does. Most indices wrap a LiveDetailActions step in
 * runWhenSubscribed. The action numbers passed there differ from the listener's own indices, so
 * both tables must be changed together. Any index above 11 runs action 3.
 */
package app.events

import android.view.View
import loginprompt.LoginPrompt
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity

class LiveDetailClickListener(
    private val activity: LiveDetailViewerActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val act = activity
        when (action) {
            // Without a stream URL the click does nothing.
            0 -> if (act.streamUrl != null) act.showPlayerLayout()
            1 -> {
                // A true eventStateFlow value opens the detail dialog, but only for an event that
                // is neither ended nor paused. Any other value shows the login prompt with action
                // 0.
                if (act.getViewModel().eventStateFlow.value == true) {
                    val event = act.getViewModel().spaceStateFlow.value
                    if (event != null && !event.isEndOrPause()) {
                        // showNow adds the dialog at once, tagged with the fragment's simple class
                        // name.
                        EventDetailFragment.newInstance(event)
                            .showNow(act.supportFragmentManager, EventDetailFragment::class.simpleName)
                    }
                } else {
                    LoginPrompt.show(act.supportFragmentManager, LiveDetailActions(act, 0))
                }
            }
            2 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 7))
            3 -> act.showErrorSnackbar()
            4 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 6))
            5 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 5))
            6 -> {
                LoginPrompt.show(act.supportFragmentManager, LiveDetailActions(act, 0))
            }
            7 -> act.onBackPressed()
            8 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 10))
            9 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 4))
            10 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 9))
            11 -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 8))
            else -> LiveDetailViewerActivity.runWhenSubscribed(act, LiveDetailActions(act, 3))
        }
    }
}
