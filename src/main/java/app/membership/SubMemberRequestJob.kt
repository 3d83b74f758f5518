/*
 * Grants sub access for memberId and routes the result through SubMemberCollectorJob. That job
 * forwards the model and, only when autoRenew is false, refreshes and calls onResult(true).
 * Because this class implements the suspend function type, it can be passed where such a block is
 * expected.
 */
package app.membership

import app.remote.calls.giveSubAccessFor
import kotlinx.coroutines.CoroutineScope

class SubMemberRequestJob(
    private val viewModel: SubscriptionViewModel,
    private val memberId: String,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.repository.
        giveSubAccessFor(memberId =  memberId ))
            .suspendResult(result = {
                SubMemberCollectorJob(viewModel, onResult)(it)
            })

    }
}
