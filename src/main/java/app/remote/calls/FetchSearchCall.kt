package app.remote.calls

private suspend fun fetchSearchCall(
    repository: PurchaseManager,
    query: String,
    category: String,
    sort: String,
    page: Int,
    filter: String
): Any? {
    // Page size is fixed at 10; page selects which slice is returned.
    val pageSize = 10
    return repository.api.getCampaignRevenueDetail(query, category, sort, pageSize, page, filter)
}

/** The call as an object, under the names its callers pass: the campaign, the date range, the offset and the type. */
class FetchSearchCall(
    private val repository: PurchaseManager,
    private val keyword: String,
    private val startTime: String,
    private val endTime: String,
    private val offset: Int,
    private val status: String,
    continuation: Any? = null
) {
    suspend operator fun invoke() = fetchSearchCall(repository, keyword, startTime, endTime, offset, status)
}
