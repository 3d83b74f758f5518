/*
 * Holds an organization's name from JSON; the name falls back to null when absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class Organization(
    @Json(name = "name") val name: String? = null
)
