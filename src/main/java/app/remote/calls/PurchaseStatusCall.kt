package app.remote.calls

class PurchaseStatusCall(
    private val purchaseId: String,
    private val owner: PurchaseManager
) : suspend () -> Any? {

    /**
     * Calling an instance returns the raw status response for the given purchase id.
     */
    override suspend fun invoke(): Any? {
        return owner.api.fetchPurchaseStatus(purchaseId)
    }

}
