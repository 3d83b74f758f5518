/*
 * Requests one page of the campaign list, forwarding query, cursor and page number with a fixed
 * page size.
 */
package app.remote.calls

internal class PagedSuspendCall(
    private val repository: PurchaseManager,
    private val query: String,
    private val cursor: String,
    private val page: Int,
    completion: Any? = null) {
    /**
     * Every request asks for at most 10 items, whatever the caller wants.
     */
    private val pageSize = 10

    suspend operator fun invoke() =
        repository.api.getCampaignList(query, cursor, pageSize, page)
}
