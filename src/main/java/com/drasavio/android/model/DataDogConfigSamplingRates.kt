package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Each rate is a percentage; a missing log rate yields 0 so logSampling falls back to 0F, e.g. 25
 * becomes 0.25.
 */
@Keep
data class DataDogConfigSamplingRates(
    @Json(name = "rum")
    val rum: Float?,
    @Json(name = "rum_network")
    val rumNetwork: Float?,
    @Json(name = "network_traffic")
    val networkTraffic: Float?,
    @Json(name = "trace")
    val trace: Float?,
    @Json(name = "log")
    val log: Float?
) {
    // Log sampling rate as a fraction, from a percentage value.
    val logSampling: Float
        get() = (log ?: 0F) / 100F
}
