/*
 * Carries a subscription purchase as a request body with snake_case JSON keys. Only purchaseToken
 * has no default, yet all three properties accept null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifySubscriptionBody(
    @Json(name = "purchase_token")
    val purchaseToken: String?,
    @Json(name = "subscription_id")
    val subscriptionId: String? = null,
    @Json(name = "package_name")
    val packageName: String? = null
)
