/*
 * Undoes the cancellation of a subscription by id through the purchase API.
 */
package app.remote.calls

internal suspend fun undoCancelSubscription(
    purchase: PurchaseManager,
    subscriptionId: String
) = purchase.api.undoCancelSubscription(subscriptionId)
