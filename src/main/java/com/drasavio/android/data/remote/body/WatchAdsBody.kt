/*
 * Request body carrying a device id and an ad network name, both required and non-null.
 */
package com.drasavio.android.data.remote.body

@androidx.annotation.Keep
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class WatchAdsBody(
    @com.squareup.moshi.Json(name = "device_id")
    val deviceId: String,
    @com.squareup.moshi.Json(name = "ad_network")
    val adNetwork: String
)
