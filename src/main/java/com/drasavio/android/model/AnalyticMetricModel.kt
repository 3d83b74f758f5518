/*
 * Describes one analytics metric parsed by Moshi, with every JSON field nullable.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticMetricModel(
    val id: Int?, val name: String?,
    val description: String?, @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_default") val isDefault: Boolean?,
    val position: Int?,
    @Transient val isSelected: Boolean = false,
    @Transient var nameLocalize: String? = null
)
