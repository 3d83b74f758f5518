package app.actions

import app.core2.CoroutineBuilders
import app.prefs.SharedPrefsStore
import app.remote.calls.ClearCacheJob
import app.ui.helpers.AppUtils
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.WelcomeGiftMyStatusModel

/**
 * Loads the user's welcome gift status, clears the skip flag once the reward was
 * claimed and dispatched, and publishes the status.
 */
internal class WelcomeGiftStatusLoader(private val viewModel: MainViewModel) {

    suspend fun load() {
        val repo = viewModel.profileRepository
        val response: BaseResponse<WelcomeGiftMyStatusModel> =
            CoroutineBuilders.runRequest(repo, ClearCacheJob(repo, null)) as BaseResponse<WelcomeGiftMyStatusModel>
        val data = response.data
        if (data != null) {
            val claimedAt = data.claimedAt
            // The skip flag is cleared only when the claim time is positive and dispatch is
            // confirmed; a missing dispatch flag counts as false.
            if (claimedAt != null && claimedAt.toLong() > 0L && AppUtils.toBooleanOrFalse(data.userRewardDispatched)) {
                SharedPrefsStore.getInstance().setSkipClaimedWelcomeGift(false)
            }
        }
        // Emitted even when data is null, so collectors must handle a missing status.
        viewModel.inboxFlow.emit(data)
    }
}
