package app.live

import app.base.BaseActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * The go-live screen's results of its buttons' requests and dialogs; [kind] selects the action:
 * 12 the event was fetched again for the record button, 14 that fetch failed, 20 the user
 * confirmed leaving the interactive live.
 */
class GoLiveAction(private val activity: NewGoLiveActivity, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            // The event is up to date: the record button toggles recording.
            12 -> activity.viewModel.toggleRecording()

            // The fetch failed: its message is shown.
            14 -> BaseActivity.showMessage(activity, (value as Throwable?)?.message)

            // The user confirmed: the live is finished.
            20 -> activity.viewModel.finishLive()
        }
    }
}
