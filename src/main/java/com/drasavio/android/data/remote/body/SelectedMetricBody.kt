/*
 * Request body holding a required is_selected flag and an optional position that defaults to null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SelectedMetricBody(
    @Json(name = "is_selected") val isSelected: Boolean,
    val position: Int? = null
)
