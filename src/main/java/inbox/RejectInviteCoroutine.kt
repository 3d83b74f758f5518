/*
 * Rejects an inbox invite by syncing state, passing a "reject" UpdateSpaceAction with the item's
 * invite token (empty if any link is null) to CoroutineBuilders.execute, and refreshing data;
 * onComplete runs after 400 ms.
 */
package inbox

import app.core2.CoroutineBuilders
import kotlinx.coroutines.delay
import app.remote.calls.UpdateSpaceAction
import com.drasavio.android.model.InBoxModel

suspend fun rejectInviteCoroutine(viewModel: InboxViewModelHolder,
                                  inBoxModel: InBoxModel?,
                                  onComplete: () -> Unit){
    viewModel.syncState()
    val inviteToken = inBoxModel?.content?.payload?.inviteToken?:""
    CoroutineBuilders.execute(viewModel.viewModel, UpdateSpaceAction("reject",viewModel.viewModel,inviteToken, null))
    viewModel.refreshData()
    delay(400)
    onComplete()
}
