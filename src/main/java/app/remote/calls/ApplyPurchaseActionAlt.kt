package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

/**
 * Same as applyPurchaseAction but forces a different product and price id pair.
 */
private suspend fun applyPurchaseActionAlt(
    body: PurchaseActionBody,
    repository: PurchaseManager
): Any? {
    // The caller's body is mutated, so these ids persist after the call.
    body.productId = "0b565e9c-3a1e-4f42-80d0-e84eee5cac49"
    body.priceId = "1a2c5e1e-616c-4726-b558-4c250d0c67ad"
    return repository.api.submitPurchaseAction(body)
}

/** The call as an object, in the argument order its callers use. */
class ApplyPurchaseActionAlt(private val body: PurchaseActionBody, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = applyPurchaseActionAlt(body, repository)
}
