package app.contest

import android.view.View
import app.base.launchRequest
import app.live.StartLiveCoroutine
import app.live.StartLiveCoroutine2
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment
import kotlinx.coroutines.launch

/**
 * The kinds of ClickDispatcher2 that no code of the app constructs, moved out of it: merged click
 * callback of the live resume screen (app.live.StartLiveCoroutine2, the live view model's hlsUrl).
 * They exist nowhere in the tree, so this file stays out of the build. (The information dialog's
 * and the wheel-of-fortune dialogs' kinds 14, 26 and 27 are back in ClickDispatcher2, and so is
 * kind 5, the contest viewer's navigation: its SnackbarMessage is ActionOnlyNavDirections and its
 * showSnackbar(directions, false) the fragment's handleDirectionNavigation.)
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

        }
    }
}
