/*
 * Asks the channel API to delete the panel for one channel.
 */
package app.remote.calls

suspend fun ClearItemsRequest(channelId: String, repository: ChannelTask) = repository.api.deleteChannelPanel(channelId)
