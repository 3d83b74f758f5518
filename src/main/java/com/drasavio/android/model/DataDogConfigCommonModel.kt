/*
 * Reads a remote monitoring config whose JSON field names are mapped through Moshi `@Json`
 * annotations, and writes the settings that apply to this device into `SharedPrefsStore`.
 * `cacheConfig` is given a separate default model alongside the parsed data. The global enable
 * flag, the log level and the network sampling rates always come from that default. The feature
 * flags and the RUM, trace and log sampling rates come from the single matched entry. Other code
 * reads these settings back through the companion keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.drasavio.android.base.MainApplication
import app.device.DeviceInfo
import com.squareup.moshi.Json
import java.util.Locale

@Keep
data class DataDogConfigCommonModel(@param: Json(name = "whitelist") val whitelist: DataDogConfigWhiteListModel?,
                                    @param: Json(name = "paid_users") val paidUsers: DataDogConfigDetailModel?,
                                    @param: Json(name = "countries") val countries: Map<String, DataDogConfigDetailModel>?) {

    fun cacheConfig(defaultConfig: DataDogConfigDefaultModel?) {
        // The country lookup depends on the device's default locale, so changing the locale can
        // select a different `countries` entry on the next call.
        val country = Locale.getDefault().country
        // The user id is converted with `toString` so it can be used to look up the whitelist's
        // users map.
        val currentUserId = MainApplication.h.getCurrentUserId().toString()
        val deviceId = DeviceInfo.getDeviceId()

        // Most specific match wins: whitelisted user, then whitelisted device, then country, then the default
        val saveConfig = whitelist?.users?.get(currentUserId)
            ?: whitelist?.devices?.get(deviceId)
            ?: countries?.get(country)
            ?: defaultConfig?.default

        // If `defaultConfig` is null, these four keys store `toBooleanOrFalse(null)`, an empty log
        // level and `0F` rates.
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_TOTAL_ENABLE, AppUtils.toBooleanOrFalse(defaultConfig?.enabled))
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_LOG_LEVEL, defaultConfig?.default?.logLevel ?: "")
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_NETWORK_TRAFFIC_SAMPLING, defaultConfig?.default?.samplingRates?.networkTraffic ?: TRACE_SAMPLING_RATE_DEFAULT)
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_RUM_NETWORK_SAMPLING, defaultConfig?.default?.samplingRates?.rumNetwork ?: TRACE_SAMPLING_RATE_DEFAULT)
        // A null `saveConfig` still writes all seven of its keys, passing null through
        // `toBooleanOrFalse` or falling back to `0F`.
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_RUM_ENABLE, AppUtils.toBooleanOrFalse(saveConfig?.features?.rumEnabled))
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_CRASH_REPORT_ENABLE, AppUtils.toBooleanOrFalse(saveConfig?.features?.crashReportsEnabled))
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_LOG_ENABLE, AppUtils.toBooleanOrFalse(saveConfig?.features?.logsEnabled))
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_TRACES_ENABLE, AppUtils.toBooleanOrFalse(saveConfig?.features?.tracesEnabled))
        // Matched fields do not fall back field by field to the default entry. For example, a
        // country entry with features but no `samplingRates` stores `0F` for the RUM, trace and
        // log rates.
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_RUM_SAMPLING, saveConfig?.samplingRates?.rum ?: TRACE_SAMPLING_RATE_DEFAULT)
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_TRACE_SAMPLING, saveConfig?.samplingRates?.trace ?: TRACE_SAMPLING_RATE_DEFAULT)
        SharedPrefsStore.put(KEY_CACHE_DATADOG_CONFIG_LOG_SAMPLING, saveConfig?.samplingRates?.log ?: TRACE_SAMPLING_RATE_DEFAULT)
    }

    companion object {
        const val KEY_CACHE_DATADOG_CONFIG_TOTAL_ENABLE = "KEY_CACHE_DATADOG_CONFIG_TOTAL_ENABLE"
        const val KEY_CACHE_DATADOG_CONFIG_LOG_LEVEL = "KEY_CACHE_DATADOG_CONFIG_LOG_LEVEL"
        const val KEY_CACHE_DATADOG_CONFIG_NETWORK_TRAFFIC_SAMPLING = "KEY_CACHE_DATADOG_CONFIG_NETWORK_TRAFFIC_SAMPLING"
        const val KEY_CACHE_DATADOG_CONFIG_RUM_NETWORK_SAMPLING = "KEY_CACHE_DATADOG_CONFIG_RUM_NETWORK_SAMPLING"
        const val KEY_CACHE_DATADOG_CONFIG_RUM_ENABLE = "KEY_CACHE_DATADOG_CONFIG_RUM_ENABLE"
        const val KEY_CACHE_DATADOG_CONFIG_CRASH_REPORT_ENABLE = "KEY_CACHE_DATADOG_CONFIG_CRASH_REPORT_ENABLE"
        const val KEY_CACHE_DATADOG_CONFIG_LOG_ENABLE = "KEY_CACHE_DATADOG_CONFIG_LOG_ENABLE"
        const val KEY_CACHE_DATADOG_CONFIG_TRACES_ENABLE = "KEY_CACHE_DATADOG_CONFIG_TRACES_ENABLE"
        const val KEY_CACHE_DATADOG_CONFIG_RUM_SAMPLING = "KEY_CACHE_DATADOG_CONFIG_RUM_SAMPLING"
        const val KEY_CACHE_DATADOG_CONFIG_TRACE_SAMPLING = "KEY_CACHE_DATADOG_CONFIG_TRACE_SAMPLING"
        const val KEY_CACHE_DATADOG_CONFIG_LOG_SAMPLING = "KEY_CACHE_DATADOG_CONFIG_LOG_SAMPLING"
        /**
         * This is the fallback value for every sampling key.
         */
        const val TRACE_SAMPLING_RATE_DEFAULT = 0F
    }
}
