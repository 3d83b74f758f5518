/*
 * Submits a purchase action after setting fixed product and price IDs on its body.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

private suspend fun applyPurchaseAction(
    body: PurchaseActionBody,
    repository: PurchaseManager
): Any? {
    // Both IDs are written into the caller's body object, replacing whatever the caller set.
    body.productId = "71cc131b-72f6-4799-9096-0e1c0ebea14b"
    body.priceId = "304320ca-c70e-46a2-8ce6-9a5f7aa17638"
    return repository.api.submitPurchaseAction(body)
}
