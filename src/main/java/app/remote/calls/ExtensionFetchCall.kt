/*
 * Invoking fetches the caller's subscriptions for the channel id, always passing "v2".
 */
package app.remote.calls

class ExtensionFetchCall(
    private val channelId: String,
    private val owner: SpaceRepository
) : suspend () -> Any? {

    override suspend fun invoke() = owner.api.getMySubscriptionsByChannelId(channelId, "v2")
}
