package app.contest

import android.view.View
import app.base.launchRequest
import app.live.StartLiveCoroutine
import app.live.StartLiveCoroutine2
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment
import kotlinx.coroutines.launch
import app.message.SnackbarMessage

/**
 * The kinds of ClickDispatcher2 that no code of the app constructs, moved out of it: merged click
 * callbacks of the contest viewer snackbar and the live resume screen (app.message.SnackbarMessage,
 * app.live.StartLiveCoroutine2, the live view model's hlsUrl). Their classes exist nowhere in the
 * tree, so this file stays out of the build. (The information dialog's and the wheel-of-fortune
 * dialogs' kinds 14, 26 and 27 are back in ClickDispatcher2.)
 */
class ClickDispatcher2LibraryKinds(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {
            25 -> {
                // ResumeLiveFragment.
                val viewModel = (target as ResumeLiveFragment).viewModel
                // The presence of hlsUrl decides the start path: with it the coroutine is launched
                // straight in the request scope, without it launchRequest is used.
                if (viewModel.hlsUrl != null) {
                    viewModel.safeScope(false).launch(block = StartLiveCoroutine(viewModel))
                } else {
                    viewModel.launchInBackground(
                        viewModel.safeScope(false),
                        block = StartLiveCoroutine2(viewModel)
                    )
                }
            }

            5 -> {
                // ContestViewerDetailFragment.
                val snackbarMessage = SnackbarMessage(2131361907)
                (target as ContestViewerDetailFragment).showSnackbar(snackbarMessage, false)
            }

        }
    }
}
