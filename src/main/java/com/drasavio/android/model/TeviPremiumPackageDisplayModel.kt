package com.drasavio.android.model

import androidx.annotation.Keep
import com.android.billingclient.api.j
import com.android.billingclient.api.k_2

/**
 * price is 0f only when omitted; an explicit null is still accepted.
 */
@Keep
data class TeviPremiumPackageDisplayModel(
    val product: k_2?,
    val offer: j?,
    val name: Int?,
    val discountValue: String?,
    val price: Float? = 0f
)
