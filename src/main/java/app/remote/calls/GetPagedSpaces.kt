package app.remote.calls

/**
 * Passes category, limit and page unchanged to api.getDonationList.
 */
suspend fun OrderTask.getPagedSpaces(category: String, limit: Int, page: Int) = api.getDonationList(category, limit, page)
