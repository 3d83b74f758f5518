/*
 * Holds a non-null package id and two required flags; channelPackageId is named channel_package_id
 * in JSON.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateExtensionBody(
    @Json(name = "channel_package_id")
    val channelPackageId: String,
    val installed: Boolean,
    val active: Boolean
)
