/*
 * Holds seven nullable values read from JSON; @Json maps three snake_case keys to camelCase
 * properties, and @Keep stops code shrinking from removing the class.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WhatNewModel(
    @Json(name = "changelog_url") val changeLogUrl: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    val timestamp: Long?,
    val title: String?,
    val content: String?,
    @Json(name = "redirect_url") val redirectUrl: String?,
    val version: String?
)
