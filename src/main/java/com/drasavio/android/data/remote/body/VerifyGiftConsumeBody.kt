/*
 * Body for verifying a consumed gift purchase; purchaseToken has no default and must always be
 * passed, while the other fields default to null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifyGiftConsumeBody(
    @Json(name = "purchaseToken") val purchaseToken: String?,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "packageName") val packageName: String? = null,
    @Json(name = "receiver_user_id") val receiverUserId: String? = null,
)
