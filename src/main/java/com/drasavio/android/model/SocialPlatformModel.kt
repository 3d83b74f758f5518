/*
 * Holds a nullable name/value pair, mapped by Moshi from same-named JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialPlatformModel(
    val name: String?,
    val value: String?,
)
