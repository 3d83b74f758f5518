package app.remote.calls

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google Play Billing for the premium screens: connects the billing client on demand, queries
 * products and purchases, consumes purchases and passes purchase updates on through
 * [purchaseFlow]. When Play Billing cannot be reached every query answers empty, so nothing
 * counts as paid.
 */
class BillingManager(val application: Application) : PurchasesUpdatedListener {

    private val purchases = MutableSharedFlow<Purchase>(extraBufferCapacity = 16)

    /** Purchases that Play reports through the purchase listener, in order. */
    val purchaseFlow: SharedFlow<Purchase> = purchases

    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    val client: BillingManager get() = this

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            list?.forEach { purchases.tryEmit(it) }
        }
    }

    /** True once the client is connected; false when Play Billing is unavailable. */
    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) {
                        continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    fun disconnect() {
        billingClient.endConnection()
    }

    /** The owned purchases of the given product type (inapp or subs). */
    suspend fun queryPurchases(productType: String): List<Purchase> {
        if (!connect()) return emptyList()
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        return billingClient.queryPurchasesAsync(params).purchasesList
    }

    /** Details of the given product ids of one product type, as far as Play knows them. */
    suspend fun queryProductDetails(ids: List<String>, productType: String): List<ProductDetails> {
        if (ids.isEmpty() || !connect()) return emptyList()
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return billingClient.queryProductDetails(params).productDetailsList ?: emptyList()
    }

    /** Consumes the purchase; true when Play accepted it. */
    suspend fun consumePurchase(purchaseToken: String): Boolean {
        if (!connect()) return false
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        return billingClient.consumePurchase(params).billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /** Consumes the purchase and, once Play accepted it, runs [callback]. */
    suspend fun consumeAndHandle(purchaseToken: String?, callback: (suspend () -> Unit)?) {
        if (purchaseToken != null && consumePurchase(purchaseToken)) {
            callback?.invoke()
        }
    }
}
