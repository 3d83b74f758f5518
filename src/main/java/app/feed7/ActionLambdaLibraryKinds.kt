package app.feed7

import app.billing.PurchaseFlowParams
import app.confetti.PurchaseDialog
import app.core2.TaggedHolder
import com.drasavio.android.model.ChargeCoinModel
import java.util.ArrayList
import java.util.Collections

/**
 * The kinds of ActionLambda that no code of the app constructs, moved out of it: merged library
 * callbacks (the billing client's purchase flow). Their classes exist nowhere in the tree, so this
 * file stays out of the build.
 */
class ActionLambdaLibraryKinds(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Any {
    override fun invoke(): Any {
        val unit = Unit
        when (type) {
            9 -> {
                val purchaseDialog = target as PurchaseDialog
                var chargeCoin: ChargeCoinModel? = null
                // Picks the first charge coin whose package name equals argument; with no match,
                // or no product details, nothing is launched.
                for (item in purchaseDialog.chargeCoins) {
                    if (item.packageName == argument as String) {
                        chargeCoin = item
                        break
                    }
                }
                val productDetails = chargeCoin?.productDetails
                if (productDetails != null) {
                    val holder = TaggedHolder(4, false)
                    holder.storeProductDetails(productDetails)
                    val productDetailsParams = holder.buildProductDetailsParams()
                    val builder = PurchaseFlowParams.newBuilder()
                    // The purchase flow is built with exactly one product.
                    builder.c = ArrayList(Collections.singletonList(productDetailsParams))
                    val flowParams = builder.m()
                    // With no billing client the purchase is silently skipped.
                    purchaseDialog.billingClient?.c(purchaseDialog.requireActivity(), flowParams)
                }
            }
        }
        return unit
    }
}
