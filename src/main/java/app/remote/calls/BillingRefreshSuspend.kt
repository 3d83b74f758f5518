package app.remote.calls

/**
 * Returns the result of getMyCountry on the purchase manager's api.
 */
suspend fun billingRefreshSuspend(source: PurchaseManager) = source.api.getMyCountry()
