/*
 * Reads the first-star-purchase flag from the first profile result, using false when any part is
 * missing. It emits the flag, then passes it to FirstPurchaseTracker in a new view-model scope.
 */
package app.live

import app.base.createViewModelScope
import app.ui.helpers.toBooleanOrFalse
import kotlinx.coroutines.launch

suspend fun LiveRoomViewModel.loadFirstStarPurchase() {
    val response = profileFetcher.fetchProfile()
    val payload = response.data
    val profile = payload?.results?.getOrNull(0)
    val isEligible = profile?.isFirstStarPurchase.toBooleanOrFalse()

    firstStarFlow.emit(isEligible)

    createViewModelScope().launch {
        FirstPurchaseTracker(this@loadFirstStarPurchase, isEligible)
    }
}
