/*
 * Routes each click on the go-live screen to one of several actions, chosen by a fixed branch
 * number given when the listener is built, so each control needs its own instance. Most branches
 * read the view model's state flows at click time and then change view-model fields, change the
 * activity's orientation, start event fetches, or open a dialog or share sheet. Success and error
 * handling is passed on as GoLiveAction or GoLiveCallback objects built with numeric codes. Any
 * branch number without its own case behaves like branch 0.
 */
package app.live

import android.content.pm.ActivityInfo
import android.view.View
import drawables.DrawableUtils
import app.base.BaseActivity
import app.base.launchInLifecycleScope
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * Click handler for the controls of [NewGoLiveActivity]; [branch] selects the action.
 */
class GoLiveClickListener(
    val activity: NewGoLiveActivity,
    val branch: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> activity.showLoadingDialog()

            // Only a current liveState value of exactly true passes true; null or false both pass
            // false.
            1 -> activity.viewModel.launchInLifecycleScope(
                activity.viewModel,
                ToggleLiveLambda(
                    activity.viewModel,
                    null,
                    activity.viewModel.liveState.flow.value == true,
                ),
            )

            2 -> {
                // The flag is set before the orientation request, so it already holds by the time
                // the activity reacts to the new orientation.
                activity.viewModel.landscapeLocked = true
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            3 -> {
                activity.viewModel.landscapeEnabled = false
                // Toggles between landscape and portrait.
                activity.requestedOrientation =
                    if (activity.requestedOrientation !=
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ) {
                        // Any orientation other than landscape, such as portrait or unspecified,
                        // becomes landscape; only landscape turns into portrait.
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
            }

            // Codes 12 and 14 tell the two GoLiveAction handlers which outcome they handle.
            4 -> activity.viewModel.fetchEventWithCallback(
                onSuccess = GoLiveAction(activity, 12),
                onError = GoLiveAction(activity, 14),
            )

            5 -> {
                // A null isLiveActive value counts as not live, so the click goes straight to the
                // event fetch.
                if (activity.viewModel.isLiveActive.flow.value == true) {
                    BaseActivity.showMessageDialog(
                        activity,
                        activity.getString(R.string.interactive_live_cancel_title),
                        activity.getString(R.string.live_exit_confirmation_subtitle),
                        onNeutralCallback = GoLiveAction(activity, 20),
                    )
                } else {
                    // Branch 7 matches this branch except that it passes callback code 11 instead
                    // of 12.
                    activity.viewModel.fetchEventWithCallback(GoLiveCallback(activity, 12))
                }
            }

            6 -> {
                // The safe cast gives null when the value is not an EventModel, so every channel
                // field in the share model is then null.
                val event = activity.viewModel.currentEventState.flow.value as? EventModel
                val channel = event?.channel
                DrawableUtils.newInstance(
                    ShareModel(
                        channel?.images?.thumb,
                        channel?.name,
                        channel?.slug,
                        (activity.viewModel.currentEventState.flow.value as? EventModel)?.publicUrl,
                        "live",
                        "internal",
                        channel?.ownerId,
                        (activity.viewModel.currentEventState.flow.value as? EventModel)?.code,
                        channel?.verifiedTickBadge,
                    ),
                ).show(activity.supportFragmentManager, "ShareBottomSheet")
            }

            7 -> {
                if (activity.viewModel.isLiveActive.flow.value == true) {
                    BaseActivity.showMessageDialog(
                        activity,
                        activity.getString(R.string.interactive_live_cancel_title),
                        activity.getString(R.string.live_exit_confirmation_subtitle),
                        onNeutralCallback = GoLiveAction(activity, 20),
                    )
                } else {
                    // Code 11 is the only difference from branch 5, which passes 12 here.
                    activity.viewModel.fetchEventWithCallback(GoLiveCallback(activity, 11))
                }
            }

            else -> activity.showLoadingDialog()
        }
    }
}
