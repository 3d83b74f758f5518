package app.remote.calls

class PurchaseStatusCall(
    private val purchaseId: String,
    private val owner: PurchaseManager
) : suspend () -> Any? {

    /**
     * Calling an instance returns the raw star-package list for the given campaign id (empty for all).
     */
    override suspend fun invoke(): Any? {
        return owner.api.getStarConversionPackages(purchaseId)
    }

}
