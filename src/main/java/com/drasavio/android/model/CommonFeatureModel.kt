/*
 * Holds a feature record parsed from JSON; every property is nullable, and feature_name and
 * feature_slug map to name and slug.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class CommonFeatureModel(
    val id: String?,
    @Json(name = "feature_name")
    val name: String?,
    val meta: Map<String, *>?,
    val active: Int?,
    @Json(name = "feature_slug")
    val slug: String?
)
