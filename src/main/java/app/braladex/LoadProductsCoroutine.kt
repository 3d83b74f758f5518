/*
 * Runs prepareChargePackages on the IO dispatcher, then builds in-app query params and hands them,
 * with a PurchaseListener for this dialog, to the billing client's e.
 */
package app.braladex

import app.query.QueryParamsBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewStarDialog.loadProducts() {
    val productIds = shownItems.map { it.packageName }
    withContext(Dispatchers.IO) {
        prepareChargePackages()
    }
    // Returns without querying when no billing client has been created yet.
    val client = billingClient ?: return
    val params = QueryParamsBuilder(4)
    params.productType = "inapp"
    client.e(
        params.build(),
        PurchaseListener(this)
    )
}
