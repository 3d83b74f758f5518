/*
 * Receives billing callbacks for a NewStarDialog. A purchase update that carries items goes to the
 * view model's processPurchases, launched in the background with the dialog's billing client; a
 * null or empty list runs restorePurchases instead. Product details are matched to the dialog's
 * shown items by id, copied in with their price, and then both list adapters are refreshed on the
 * main thread.
 */
package app.braladex

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseListener(
    private val owner: NewStarDialog
) : ProductDetailsResponseListener, PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // billingResult is not read, so an empty or null list always takes the restore branch.
        if (!purchases.isNullOrEmpty()) {
            val client = owner.billingClient
            // Without a billing client the purchases are dropped.
            if (client != null) {
                val vm = owner.getViewModel()
                vm.launchInBackground(
                    vm.createViewModelScope(
                        onError = { }
                    ),
                    request = {
                        vm.processPurchases(purchases, client)
                    }
                )
            }
        } else {
            val vm = owner.getViewModel()
            vm.createViewModelScope().launch {
                vm.restorePurchases()
            }
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: MutableList<ProductDetails>) {
        // Each shown item is compared with every product, so if two products share an id the later
        // one wins.
        for (i in owner.shownItems.indices) {
            for (j in productDetails.indices) {
                if (productDetails[j].productId == owner.shownItems[i].packageName) {
                    // Products without one-time purchase details get an empty price.
                    val price = productDetails[j].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    val model = owner.shownItems[i]
                    model.amount = price
                    model.productDetails = productDetails[j]
                    owner.shownItems[i] = model
                }
            }
        }
        // Adapter refreshes must run on the main thread; either adapter may be null, depending on
        // which layout StarPackageCallback built.
        CoroutineScope(Dispatchers.Main).launch {
            owner.billingConnection?.notifyDataSetChanged()
            owner.pendingBillingCallback?.notifyDataSetChanged()
        }
    }
}
