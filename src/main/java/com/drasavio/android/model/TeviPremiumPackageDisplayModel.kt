/*
 * Pairs a Play Billing product and subscription offer with display values for one package; price
 * defaults to 0f.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails

@Keep
data class TeviPremiumPackageDisplayModel(
    val product: ProductDetails?,
    val offer: SubscriptionOfferDetails?,
    val name: Int?,
    val discountValue: String?,
    val price: Float? = 0f
)
