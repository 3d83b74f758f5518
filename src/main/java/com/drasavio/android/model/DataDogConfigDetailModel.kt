/*
 * Models the detail block of the Datadog config and maps its textual log level onto
 * android.util.Log priority constants. The enabled property is @Transient and defaults to false.
 */
package com.drasavio.android.model

import android.util.Log
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DataDogConfigDetailModel(
    @Transient val enabled: Boolean = false,
    @Json(name = "sampling_rates") val samplingRates: DataDogConfigSamplingRates?,
    @Json(name = "features") val features: DataDogConfigFeatureModel?,
    @Json(name = "log_level") val logLevel: String?
) {
    /**
     * Matching is exact and case-sensitive: null, "Warn" or any other unlisted value maps to
     * Log.VERBOSE, the lowest priority.
     */
    val logLevelPriority: Int
        get() {
            return when (logLevel) {
                "ERROR" -> {
                    Log.ERROR
                }
                "DEBUG" -> {
                    Log.DEBUG
                }
                "WARN" -> {
                    Log.WARN
                }
                "INFO" -> {
                    Log.INFO
                }
                else -> {
                    Log.VERBOSE
                }
            }
        }
}
