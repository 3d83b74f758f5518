package app.live

import app.base.ActivityAction
import app.ui.binding.ReviseSeatBinding
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * The two outcomes of the paid event's balance check (LiveViewClickListener mode 2, the watch-now
 * button): 1, enough stars, loads the event again and then its stream afresh, so the server decides
 * the access; 2, not enough stars, opens the balance (top-up) sheet.
 */
class LiveActivityAction(
    private val mode: Int,
    private val activity: NewGoLiveActivity,
    private val holder: ReviseSeatBinding,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        when (mode) {
            1 -> viewModel.launchInLifecycleScope { LoadEventCoroutine2(viewModel) { viewModel.reloadStream(true) }.invoke() }
            else -> ActivityAction(activity, 0)()
        }
    }
}
