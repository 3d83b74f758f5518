/*
 * Calls getFollowedChannelThreads: empty first argument, then limit, timestamp, channel ID.
 */
package app.remote.calls

suspend fun PostRepository.fetchPageRequest(limit: Int, ts: Long, channelId: String): Any? {
    return api.getFollowedChannelThreads(
        "",
        limit,
        ts,
        channelId
    )
}
