package app.remote.calls

/**
 * Forwards channelId unchanged to the V2 packages endpoint; no local validation or caching.
 */
internal suspend fun getChannelSubscriptionPackagesV2(
    purchase: PurchaseManager,
    channelId: String
) = purchase.api.getChannelSubscriptionPackagesV2(channelId)
