package com.drasavio.android.model

import androidx.annotation.Keep

import linkedlist.JsonName

/**
 * Has no generated adapter annotation; agoraAppId has no default, so any construction must supply
 * it.
 */
@Keep
data class MobileAgoraConfigModel(
    @JsonName(name = "VIDEO_DIMENSION_W")
    var videoDimensionW: Int = 1280,
    @JsonName(name = "VIDEO_DIMENSION_H")
    var videoDimensionH: Int = 720,
    @JsonName(name = "VIDEO_FPS")
    var videFrameRateFps: Int = 24,
    @JsonName(name = "LATENCY_LEVEL_TYPE")
    var latencyLevelType: String = "lowLatency",
    @JsonName(name = "ENABLE_DUAL_STREAM_MODE")
    var enableDualStreamMode: Boolean = true,
    @JsonName(name = "AGORA_APP_ID")
    var agoraAppId: String
)
