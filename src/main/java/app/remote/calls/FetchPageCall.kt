/*
 * Fetches one page of interaction transactions for the date range held in key.
 */
package app.remote.calls


class FetchPageCall(
    private val repository: PurchaseManager,
    private val key: String,
    private val limit: Int
) {
    /**
     * limit is passed as the page number, while the page size stays fixed at 15.
     */
    suspend operator fun invoke() =
        repository.api.getInteractionTransactions(
            dateRange = key,
            page = limit,
            pageSize = 15
        )
}
