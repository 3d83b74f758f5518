/*
 * Fetches channels for a whole list of ids in one ChannelTask API call.
 */
package app.remote.calls

internal class SaveListLambda(
    private val repository: ChannelTask,
    private val items: List<String>
) {
    suspend operator fun invoke() = repository.api.getChannelsByIds(items)
}
