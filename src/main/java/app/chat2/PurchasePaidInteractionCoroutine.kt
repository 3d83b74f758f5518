/*
 * Charges for a paid interaction when the space enables it, the global config is on and the user
 * is not premium, then connects the space channel. With no space loaded it returns before
 * connecting. Otherwise the channel is connected whether or not a purchase was made.
 */
package app.chat2

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PaidInteractionConfigModel
import app.remote.calls.purchaseAction
import app.prefs.SharedPrefsStore

private suspend fun purchasePaidInteraction(chatScreen2: ChatViewModel2) {
    val chatScreen = chatScreen2
    val space = chatScreen.spaceState.value ?: return
    if (space.paidInteractionEnabled) {
        if (PaidInteractionConfigModel.isEnabled() && !SharedPrefsStore.isPremiumUser()) {
            val paidInteractionRequest = PurchaseActionBody(
                metadata = Metadata(space.id),
                quantity = space.paidInteractionCost.toInt()
            )
            chatScreen.settingsRepository.purchaseAction(paidInteractionRequest)
        }
    }
    chatScreen.connectSpaceChannel()
}
