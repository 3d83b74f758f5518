package app.remote.calls

/**
 * Forwards channelId unchanged to the V2 packages endpoint; no local validation or caching.
 */
internal suspend fun getChannelSubscriptionPackagesV2(
    purchase: PurchaseManager,
    channelId: String
) = purchase.api.getChannelSubscriptionPackagesV2(channelId)

/** The call as an object, in the argument order its callers use. */
class ClearCacheContinuation(private val channelId: String, private val purchase: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = getChannelSubscriptionPackagesV2(purchase, channelId)
}
