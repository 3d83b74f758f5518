/*
 * Requests one page of subscriptions, passing page, channelId, cursor and sort straight through to
 * holder.api.getMySubscriptions.
 */
package app.remote.calls

internal class PagedListCall(private val page: kotlin.Int, private val channelId: kotlin.String, private val cursor: kotlin.String, private val sort: kotlin.String, private val holder: PurchaseManager) {
    /**
     * The page size is fixed at 20, so callers choose only the page number.
     */
    private val pageSize: kotlin.Int = 20

    suspend operator fun invoke(): kotlin.Any? = holder.api.getMySubscriptions(page, pageSize, channelId, cursor, sort)
}
