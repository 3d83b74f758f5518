/*
 * Holds nullable switches for four Datadog features, read by Moshi from snake_case JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DataDogConfigFeatureModel(
    @Json(name = "rum_enabled") val rumEnabled: Boolean?,
    @Json(name = "crash_reports_enabled") val crashReportsEnabled: Boolean?,
    @Json(name = "logs_enabled") val logsEnabled: Boolean?,
    @Json(name = "traces_enabled") val tracesEnabled: Boolean?
)
