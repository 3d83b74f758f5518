/*
 * Moshi-serialized model with three optional JSON fields that default to null; action and
 * action_data can be reassigned after creation.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class SubCheckCreateModel(
    @Json(name = "payment") val payment: PaymentModel? = null,
    @Json(name = "action") var action: String? = null,
    @Json(name = "action_data") var action_data: ActionData? = null
)
