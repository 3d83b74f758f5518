/*
 * Searches followed channels through the task's API, sending sortBy as the ordering argument.
 */
package app.remote.calls

internal suspend fun searchFollowedChannels(
    task: ChannelTask,
    query: String,
    page: Int,
    pageSize: Int,
    sortBy: String
) = task.api.searchFollowedChannels(
    q = query,
    page = page,
    pageSize = pageSize,
    ordering = sortBy
)
