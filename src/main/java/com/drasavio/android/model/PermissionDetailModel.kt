/*
 * Holds one optional MetaModel read from the JSON key meta, null when missing.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PermissionDetailModel(
    @Json(name = "meta")
    val meta: MetaModel? = null
)
