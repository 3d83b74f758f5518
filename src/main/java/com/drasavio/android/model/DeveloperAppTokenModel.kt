package com.drasavio.android.model

import androidx.annotation.Keep
import moshi.Json
import linkedlist.JsonClass

/**
 * Moshi generates DeveloperAppTokenModelJsonAdapter; JSON keys are the snake_case names.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DeveloperAppTokenModel(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?
)
