package app.remote.calls

/**
 * Non-V2 variant of the packages lookup; channelId is forwarded unchanged.
 */
internal suspend fun getChannelSubscriptionPackages(
    purchase: PurchaseManager,
    channelId: String
) = purchase.api.getChannelSubscriptionPackages(channelId)
