package app.post3

import app.feature.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * After a membership purchase on the post detail: the screens listening reload the user's info,
 * as the viewer screens' refreshMembership does, then [onRefreshed] runs (it reloads the post).
 */
class RefreshMembershipContinuation(private val viewModel: PostDetailViewModel, private val productId: String, private val onRefreshed: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHelpers.sendUserInfoReloadEvent()
        onRefreshed()
    }
}
