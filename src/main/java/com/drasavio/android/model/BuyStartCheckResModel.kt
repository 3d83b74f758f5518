/*
 * Holds a buy start check response: a payment, an action string and its action_data redirect
 * details.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyStartCheckResModel(
    val payment: PaymentDetail,
    val action: String,
    @Json(name = "action_data")
    val actionData: BralaDexActionData
)
