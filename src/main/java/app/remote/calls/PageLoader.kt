/*
 * Requests one page of new event members through the repository's api.
 */
package app.remote.calls

/** Loads a page of event members. */
internal class PageLoader(private val repository: AccountTask, private val query: String, private val page: Int, private val sort: String, completion: Any? = null) {
    /**
     * Each request asks for ten members per page.
     */
    private val pageSize = 10
    suspend operator fun invoke() = repository.api.getEventNewMembers(query, page, pageSize, sort)
}
