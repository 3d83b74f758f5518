/*
 * Carries an optional clientSecret, mapped to JSON under that same key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ActionData(
    @Json(name = "clientSecret")
    val clientSecret: String? = null
)
