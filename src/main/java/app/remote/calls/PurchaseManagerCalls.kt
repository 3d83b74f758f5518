package app.remote.calls

// Billing reads of PurchaseManager under the names its view models call; each returns the envelope.

/** The user's balance. */
suspend fun PurchaseManager.getBalance() = api.getBalance().bodyOrThrow()

/** The pay-per-post revenue summary of a date range. */
suspend fun PurchaseManager.fetchSummary(dateRange: String) = api.getPostsSummary(dateRange).bodyOrThrow()

/** One page of the pay-per-post posts of a date range; pageSize is the repository's. */
suspend fun PurchaseManager.fetchPppData(dateRange: String, page: Int) = api.getPostsOverview(dateRange, page, pageSize).bodyOrThrow()
