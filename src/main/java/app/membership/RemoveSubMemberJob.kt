/*
 * Selects the given member, requests an auto-renew switch for its id, and hands the result to
 * AutoRenewCollectorJob, which updates autoRenewFlow and forwards the model.
 */
package app.membership

import com.drasavio.android.model.SubMemberNewModel
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.switchAutoRenwal

class RemoveSubMemberJob(
    private val viewModel: SubscriptionViewModel,
    private val member: SubMemberNewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The member is emitted as selected before the request is made.
        viewModel.selectedMemberFlow.emit(member)

        (viewModel.repository
            .switchAutoRenwal(
                parentSubId = member.id.orEmpty()))
            .suspendResult(result = {
                        AutoRenewCollectorJob(viewModel)(it)
            })
    }
}
