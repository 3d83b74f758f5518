/*
 * Asks the account API to start a live event for a channel.
 */
package app.remote.calls

class FetchItemSuspend(
    private val api: AccountTask,
    private val channelId: String
) {
    suspend fun invoke() =
        api.api.startEventLive(channelId)
}
