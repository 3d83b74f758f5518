/*
 * Holds config parsed from JSON; missing keys fall back to the declared defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class ConfettiConfigModel(
    val guideUrl: String? = "",
    val android: Android? = null,
    val androidBralaDex: Boolean? = true,
)
