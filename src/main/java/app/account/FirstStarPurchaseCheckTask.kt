/*
 * Emits to premiumFlow the first-star-purchase flag from the first fetched profile result.
 */
package app.account

import app.ui.helpers.AppUtils

suspend fun AccountViewModel.checkFirstStarPurchase() {
        premiumFlow.emit(AppUtils.toBooleanOrFalse(paymentRepository.fetchProfile().data?.results?.getOrNull(0)?.isFirstStarPurchase))
}
