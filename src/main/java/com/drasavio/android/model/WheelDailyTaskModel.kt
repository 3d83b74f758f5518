/*
 * Holds one nullable id string, read from and written to JSON under the key id.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WheelDailyTaskModel(
    @Json(name = "id") val id: String?
)
