/*
 * Fetches the first page of ten published or live events for one space, newest first.
 */
package app.remote.calls

class PublishedLiveListFetch(
    private val spaceSlug: String,
    private val repo: ChannelTask,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getChannelEvents(spaceSlug, listOf("PUBLISHED", "LIVE"), 1, 10, "-created_at")
}
