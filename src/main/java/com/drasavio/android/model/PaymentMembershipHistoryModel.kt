/*
 * Holds one membership payment history entry whose fields are all optional, and maps its raw
 * payment method to a string resource for display.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.R

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMembershipHistoryModel(
    @Json(name = "created_at")
    val createdAt: Long?,
    @Json(name = "package_price")
    val packagePrice: String?,
    @Json(name = "package_price_currency")
    val packagePriceCurrency: String?,
    @Json(name = "payment_method")
    val paymentMethod: String?
) {
    /**
     * Compares exact, case-sensitive values: "star" gives payment_transfer, "card" gives
     * payment_credit_card, and anything else, including null, falls back to payment_cod.
     */
    val stringPaymentMethod: Int
        get() = when {
            paymentMethod == "star" -> {
                R.string.payment_transfer
            }
            paymentMethod == "card" -> {
                R.string.payment_credit_card
            }
            else -> {
                R.string.payment_cod
            }
        }

}
