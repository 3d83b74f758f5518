/*
 * Follows the current space, and charges for it first when both the space and the global config
 * enable paid interaction; it then updates notification settings for the slug and marks the space
 * true in the repository.
 */
package app.space

import app.remote.calls.purchaseAction
import app.remote.calls.updateNotificationSettingsRequest
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PaidInteractionConfigModel
import kotlinx.coroutines.CoroutineScope
import app.prefs.SharedPrefsStore

class PaidInteractionCoroutine(
    private val viewModel: SpaceViewModel,
    private val onInsufficientBalance: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val space = viewModel.spaceState.value ?: return
        if (space.paidInteractionEnabled && PaidInteractionConfigModel.isEnabled()) {
            val cost = space.paidInteractionCost.toInt()
            // Example: a balance of 5 and a cost of 10 with isTeviPremium() false calls
            // onInsufficientBalance and stops before any request; when isTeviPremium() is true,
            // the balance check is skipped but purchaseAction still runs.
            if (!(viewModel.balanceState.value.amount >= cost) && !SharedPrefsStore.isTeviPremium()) {
                onInsufficientBalance()
                return
            }
            viewModel.balanceRepository.purchaseAction(
                PurchaseActionBody(metadata = Metadata(space.id), quantity = cost)
            )
        }
        updateNotificationSettingsRequest(space.slug, viewModel.spaceApi)
        viewModel.spaceRepository.updateSpace(space.id, true)
    }
}
