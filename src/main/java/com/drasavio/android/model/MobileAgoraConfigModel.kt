/*
 * Holds video and streaming settings mapped from upper-case JSON keys. The defaults are 1280x720
 * at 24 fps, a "lowLatency" latency type and dual stream mode switched on. The app id has no
 * default and must always be supplied.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class MobileAgoraConfigModel(
    @Json(name = "VIDEO_DIMENSION_W")
    var videoDimensionW: Int = 1280,
    @Json(name = "VIDEO_DIMENSION_H")
    var videoDimensionH: Int = 720,
    @Json(name = "VIDEO_FPS")
    var videFrameRateFps: Int = 24,
    @Json(name = "LATENCY_LEVEL_TYPE")
    var latencyLevelType: String = "lowLatency",
    @Json(name = "ENABLE_DUAL_STREAM_MODE")
    var enableDualStreamMode: Boolean = true,
    @Json(name = "AGORA_APP_ID")
    var agoraAppId: String
)
