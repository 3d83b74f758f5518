package app.braladex

import com.android.billingclient.api.e_2
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseListener(
    private val owner: NewStarDialog
) : m_2, l_2 {

    /**
     * A non-empty list is handed on for processing, but only when a billing client exists; an
     * empty list starts a restore of earlier purchases instead.
     */
    override fun a(
        billingResult: e_2,
        purchases: List<*>
    ) {
        if (purchases.isNotEmpty()) {
            val client = owner.billingClient
            if (client != null) {
                val vm = owner.getViewModel()
                vm.launchInBackground(
                    vm.createViewModelScope(
                        onCallback = { }
                    ),
                    block = {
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

    /**
     * Matches details to shown items by product id against packageName and writes in the price;
     * items with no match keep their old amount.
     */
    override fun b(billingResult: e_2, productDetails: ArrayList<k_2>) {
        for (i in owner.shownItems.indices) {
            for (j in productDetails.indices) {
                if (productDetails[j].c == owner.shownItems[i].packageName) {
                    // An item whose details carry no price gets an empty amount, not null.
                    val price = productDetails[j].a()?.a ?: ""
                    val model = owner.shownItems[i]
                    model.amount = price
                    model.productDetails = productDetails[j]
                    owner.shownItems[i] = model
                }
            }
        }
        // Billing callbacks may arrive off the main thread, so the adapter refresh is moved to
        // Main. Whichever adapter is null is skipped.
        CoroutineScope(Dispatchers.Main).launch {
            owner.billingConnection?.notifyDataSetChanged()
            owner.pendingBillingCallback?.notifyDataSetChanged()
        }
    }
}
