/*
 * Accepts an inbox invite by syncing state, passing an "accept" UpdateSpaceAction with the invite
 * token to CoroutineBuilders.execute, and refreshing data; onComplete runs after a 400 ms delay.
 */
package inbox

import app.core2.CoroutineBuilders
import kotlinx.coroutines.delay
import app.remote.calls.UpdateSpaceAction
import com.drasavio.android.model.InBoxModel

suspend fun acceptInviteCoroutine(
    viewModel: InboxViewModelHolder,
    inBoxModel: InBoxModel?,
    onComplete: () -> Unit
){
    viewModel.syncState()
    // If the model or any link in the chain is null, an empty token is sent.
    val inviteToken = inBoxModel?.content?.payload?.inviteToken?:""
    CoroutineBuilders.execute(viewModel.viewModel, UpdateSpaceAction("accept", viewModel.viewModel, inviteToken, null))
    viewModel.refreshData()
    delay(400)
    onComplete()
}
