package app.contest

import android.view.View
import app.base.launchRequest
import app.dialog.InformationCenterDialog
import app.live.StartLiveCoroutine
import app.live.StartLiveCoroutine2
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment
import kotlinx.coroutines.launch
import wheel.GameWheelOfFortuneDialog
import wheel.GameWheelOfFortuneListFragment
import app.message.SnackbarMessage

/**
 * The kinds of ClickDispatcher2 that no code of the app constructs, moved out of it: merged click
 * callbacks of the contest viewer snackbar, the information dialog, the live resume
 * screen and the wheel-of-fortune dialogs (app.message.SnackbarMessage,
 * app.dialog.InformationCenterDialog,
 * app.live.StartLiveCoroutine2, wheel.GameWheelOfFortuneDialog, wheel.GameWheelOfFortuneListFragment).
 * Their classes exist nowhere in the tree, so this file stays out of the build.
 */
class ClickDispatcher2LibraryKinds(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {
            26 -> {
                // GameWheelOfFortuneDialog.
                val dialog = target as GameWheelOfFortuneDialog
                // A dialog that is not cancelable ignores this click entirely.
                if (dialog.isCancelable) dialog.dismissAllowingStateLoss()
            }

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

            27 -> {
                // GameWheelOfFortuneListFragment.
                (target as GameWheelOfFortuneListFragment).dismissAllowingStateLoss()
            }

            5 -> {
                // ContestViewerDetailFragment.
                val snackbarMessage = SnackbarMessage(2131361907)
                (target as ContestViewerDetailFragment).showSnackbar(snackbarMessage, false)
            }

            14 -> {
                // InformationCenterDialog.
                val dialog = target as InformationCenterDialog
                // With onConfirm set it runs before the dismiss; either way the dialog closes.
                if (dialog.onConfirm != null) {
                    dialog.onConfirm?.invoke()
                    dialog.dismissAllowingStateLoss()
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }

        }
    }
}
