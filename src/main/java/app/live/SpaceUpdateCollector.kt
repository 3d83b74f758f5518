package app.live

import android.view.View
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.LiveInfoManageBinding
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns early when space updates are blocked, so renderSpace is skipped too.
 */
fun collectSpace(fragment: LiveInfoManageFragment, spaceModel: SpaceModel?) {
    val viewModel = fragment.getViewModel()
    if (viewModel.isSpaceUpdateBlocked) {
        return
    }
    // Header and timer updates are skipped while a purchase is running, but renderSpace still runs
    // below, even with a null model.
    if (spaceModel != null && fragment.getViewModel().purchaseJob == null) {
        val liveInfoManageBinding = fragment.getBinding() as LiveInfoManageBinding
        liveInfoManageBinding.timeTextTwo?.text = spaceModel.paidInteractionCost.toString()
        val followed = spaceModel.isFollowed
        liveInfoManageBinding.chatLayout?.visibility = if (followed) View.GONE else View.VISIBLE
        if (!fragment.hasPendingAction) {
            if (followed) {
                // Following stops any running auto-follow countdown.
                fragment.countdownJob?.cancel()
            } else {
                // These casts throw if the stored value is missing or of another type.
                val autoFollow = SharedPrefsStore.get<Boolean>("KEY_USER_AUTO_FOLLOW") as Boolean
                liveInfoManageBinding.balanceTextTwo?.visibility = if (autoFollow) View.VISIBLE else View.GONE
                fragment.defaultSeatCount = SharedPrefsStore.get<Int>("KEY_TIME_AUTO_FOLLOW") as Int
                if (autoFollow) {
                    // Restart the auto-follow timer on the main thread.
                    fragment.countdownJob?.cancel()
                    val viewModelScope = ViewModelUtils.getScope(fragment)
                    fragment.countdownJob = viewModelScope?.launch(Dispatchers.Main) { runAutoFollowTimer(fragment) }
                }
            }
        }
    }
    ViewModelUtils.launchWhenAlive(fragment) { renderSpace(fragment, spaceModel) }
}

/**
 * Counts the auto-follow time down on the auto-follow text, one step a second, and ends on "0"
 * (the same countdown SpaceFragment runs); cancelling the job stops it early.
 */
internal suspend fun runAutoFollowTimer(fragment: LiveInfoManageFragment) {
    val countdownText = (fragment.getBinding() as LiveInfoManageBinding).balanceTextTwo as? android.widget.TextView
    while (fragment.defaultSeatCount > 0) {
        countdownText?.text = "${fragment.defaultSeatCount}"
        kotlinx.coroutines.delay(1_000L)
        --fragment.defaultSeatCount
    }
    countdownText?.text = "0"
}

/** Shows the space's name in the header's channel name; a null space leaves it as it is. */
internal fun renderSpace(fragment: LiveInfoManageFragment, spaceModel: SpaceModel?) {
    val space = spaceModel ?: return
    (fragment.getBinding() as LiveInfoManageBinding).channelNameView?.setTitle(space.name)
}
