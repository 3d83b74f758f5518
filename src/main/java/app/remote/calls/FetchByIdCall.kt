/*
 * Each invoke fetches the transaction detail whose id is itemId through the PurchaseManager API.
 */
package app.remote.calls


class FetchByIdCall(
    private val itemId: String,
    private val repository: PurchaseManager
) {
    suspend operator fun invoke() =
        repository.api.getTvsTransactionDetail(transactionId = itemId)
}
