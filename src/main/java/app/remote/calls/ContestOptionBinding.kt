/*
 * Passes a channel ID straight to getSubscriptionPaymentHistories, returning its result.
 */
package app.remote.calls

suspend fun PurchaseManager.contestOptionBinding(channelId: String): Any? {
    return api.getSubscriptionPaymentHistories(channelId)
}
