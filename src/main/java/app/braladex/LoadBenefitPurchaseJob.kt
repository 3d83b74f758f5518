/*
 * Refreshes the cached star-purchase bonus values at most once a day. The stored fetch time is
 * read first, and the fetch is skipped if it is under 24 hours old; otherwise the free and premium
 * bonuses are stored along with a new timestamp.
 */
package app.braladex

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.getBenefitDetail

private suspend fun BralaDexViewModel.loadBenefitPurchase(){
    val ttl = SharedPrefsStore.instance.get<Long>("KEY_BENEFIT_STAR_PURCHASE_TTL") ?: 0L
    val now = System.currentTimeMillis()
    AppLogger.debug("loadBenefitPurchase ttl $ttl -- now $now", "")
    // 1000 * 60 * 60 * 24 is 86,400,000 ms. With no stored time, ttl is 0, so the fetch runs.
    if (now - ttl <= 1000 * 60 * 60 * 24) {
        return
    }

    val bennifiDetail = settingsRepository.getBenefitDetail("star-purchase-bonus").data

    val purchaseMetaData = bennifiDetail?.details?.firstOrNull()?.metadata

    try {
        // Missing metadata stores 0f for both bonuses, and the timestamp is still updated.
        SharedPrefsStore.instance.put("KEY_BENEFIT_BONUS_PURCHASE", purchaseMetaData?.free ?: 0f)
        val premium = purchaseMetaData?.prem ?: 0f
        SharedPrefsStore.instance.put("KEY_BENEFIT_BONUS_PURCHASE_PREMIUM", premium)
        val nowTTl = System.currentTimeMillis()
        SharedPrefsStore.instance.put("KEY_BENEFIT_STAR_PURCHASE_TTL", nowTTl)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
