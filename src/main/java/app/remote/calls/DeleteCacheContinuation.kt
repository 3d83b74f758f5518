package app.remote.calls

/**
 * Non-V2 variant of the packages lookup; channelId is forwarded unchanged.
 */
internal suspend fun getChannelSubscriptionPackages(
    purchase: PurchaseManager,
    channelId: String
) = purchase.api.getChannelSubscriptionPackages(channelId)

/** The call as an object, in the argument order its callers use. */
class DeleteCacheContinuation(private val channelId: String, private val purchase: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = getChannelSubscriptionPackages(purchase, channelId)
}
