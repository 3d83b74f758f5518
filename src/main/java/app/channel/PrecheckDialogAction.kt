package app.channel

import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity

/**
 * The precheck screen's answers to its disconnect dialog; kind 0, the confirm, goes on with the
 * go-live start that PrecheckClickListener's kind 1 makes when no live session is connected.
 */
class PrecheckDialogAction(
    private val activity: PrecheckLiveActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Without an event nothing happens, as on the tap itself.
        val eventModel = activity.event ?: return
        com.bumptech.glide.LifecycleHelpers.showMembershipSheet(activity, eventModel.channel, PrecheckLambda(eventModel, activity), eventModel.code)
    }
}
