/*
 * Carries one payment method id, mapped by Moshi to the JSON key "id".
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PaymentMethodID(
    @Json(name = "id")
    val id: String
)
