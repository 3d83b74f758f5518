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
