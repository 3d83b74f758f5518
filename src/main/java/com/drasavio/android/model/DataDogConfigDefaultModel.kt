/*
 * Holds the parsed top-level Datadog config (an overall enabled flag plus a default detail block)
 * and writes it flat into SharedPrefsStore under fixed string keys. cached() walks nested nullable
 * fields with safe calls and falls back to false, an empty string or 0f, so all eleven keys are
 * written even when the default block is missing. Nullable booleans pass through the imported
 * orFalse helper, renamed here as toBooleanOrFalse.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import app.ui.helpers.orFalse as toBooleanOrFalse
import com.squareup.moshi.Json

@Keep
data class DataDogConfigDefaultModel(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "default") val default: DataDogConfigDetailModel?
) {

    /**
     * Cached result to cache store
     */
    fun cached() {
        // Inside with(SharedPrefsStore), put resolves to the store, so
        // this@DataDogConfigDefaultModel is needed to reach the model's own properties.
        with(SharedPrefsStore) {
            put(
                "KEY_CACHE_DATADOG_CONFIG_TOTAL_ENABLE",
                this@DataDogConfigDefaultModel.enabled.toBooleanOrFalse()
            )

            // An empty string is stored when either the log level or the whole default block is
            // null.
            put(
                "KEY_CACHE_DATADOG_CONFIG_LOG_LEVEL",
                this@DataDogConfigDefaultModel.default?.logLevel ?: ""
            )

            // Each sampling rate falls back to 0f when default, samplingRates or the rate itself
            // is null; with default = null, all five rate keys get 0f.
            put(
                "KEY_CACHE_DATADOG_CONFIG_NETWORK_TRAFFIC_SAMPLING",
                this@DataDogConfigDefaultModel.default?.samplingRates?.networkTraffic ?: 0f
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_RUM_NETWORK_SAMPLING",
                this@DataDogConfigDefaultModel.default?.samplingRates?.rumNetwork ?: 0f
            )

            // The feature flags use the same chain through features, so a null features block
            // stores false for all four flags.
            put(
                "KEY_CACHE_DATADOG_CONFIG_RUM_ENABLE",
                this@DataDogConfigDefaultModel.default?.features?.rumEnabled.toBooleanOrFalse()
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_CRASH_REPORT_ENABLE",
                this@DataDogConfigDefaultModel.default?.features?.crashReportsEnabled.toBooleanOrFalse()
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_LOG_ENABLE",
                this@DataDogConfigDefaultModel.default?.features?.logsEnabled.toBooleanOrFalse()
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_TRACES_ENABLE",
                this@DataDogConfigDefaultModel.default?.features?.tracesEnabled.toBooleanOrFalse()
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_RUM_SAMPLING",
                this@DataDogConfigDefaultModel.default?.samplingRates?.rum ?: 0f
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_TRACE_SAMPLING",
                this@DataDogConfigDefaultModel.default?.samplingRates?.trace ?: 0f
            )

            put(
                "KEY_CACHE_DATADOG_CONFIG_LOG_SAMPLING",
                this@DataDogConfigDefaultModel.default?.samplingRates?.log ?: 0f
            )

        }
    }
}
