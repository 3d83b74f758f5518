/*
 * Fetches one page of 15 events, newest first, and narrows them by a filter when one is given.
 */
package app.remote.calls

class PagedFilterFetch(
    private val page: Int,
    private val filter: String,
    private val repo: ChannelTask,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The literal "All" means no filtering, so the unfiltered endpoint is called.
        return if (filter == "All") {
            repo.api.getEvents(15, page, "-created_at")
        } else {
            repo.api.getEventsByFilter(15, page, filter, "-created_at")
        }
    }
}
