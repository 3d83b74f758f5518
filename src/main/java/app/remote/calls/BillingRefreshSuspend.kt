package app.remote.calls

/**
 * Returns the result of getMyCountry on the purchase manager's api.
 */
suspend fun billingRefreshSuspend(source: PurchaseManager) = source.api.getMyCountry()

/** The call as an object, in the argument order its callers use. */
class BillingRefreshSuspend(private val source: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = billingRefreshSuspend(source)
}
