/*
 * Runs the paid-interaction steps for the current space and returns at once when there is none. It
 * buys an action only when the space, the global config and the premium check all allow it. It
 * then updates notification settings by slug and updates the space in the conversation repository.
 */
package app.chat2

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import app.remote.calls.updateNotificationSettingsRequest
import com.drasavio.android.model.PaidInteractionConfigModel
import app.remote.calls.purchaseAction
import app.prefs.SharedPrefsStore

class PaidInteractionPurchaser(
    private val viewModel: ChatViewModel2
) {

    suspend fun purchase() {
        val vm = viewModel
        val spaceState = viewModel.spaceState
        val currentSpace = spaceState.value
        if (currentSpace == null) return
        if (currentSpace.paidInteractionEnabled) {
            // A premium result from SharedPrefsStore skips the purchase even when the space
            // enables paid interactions.
            if (PaidInteractionConfigModel.isEnabled() && !SharedPrefsStore.instance.isTeviPremium()) {
                val spaceId = currentSpace.id
                val metadata = Metadata(spaceId)
                // The space's cost becomes the purchase quantity.
                val cost = currentSpace.paidInteractionCost.toInt()
                val body = PurchaseActionBody(
                    metadata = metadata,
                    quantity = Integer.valueOf(cost)
                )

                vm.settingsRepository.purchaseAction(body)
            }
        }

        // This and the following steps run whether or not a purchase was made.
        val messageRepository = vm.channelTask
        val slug = currentSpace.slug ?: ""
        updateNotificationSettingsRequest(slug, messageRepository)

        val conversationRepository = vm.conversationRepository
        val conversationId = currentSpace.id ?: ""
        conversationRepository.updateSpace(conversationId, true)
    }
}
