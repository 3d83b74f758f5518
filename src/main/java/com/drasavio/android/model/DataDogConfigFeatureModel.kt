package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * Feature flags from JSON; each is nullable because the payload may omit it.
 */
@Keep
data class DataDogConfigFeatureModel(
    @JsonName(name = "rum_enabled") val rumEnabled: Boolean?,
    @JsonName(name = "crash_reports_enabled") val crashReportsEnabled: Boolean?,
    @JsonName(name = "logs_enabled") val logsEnabled: Boolean?,
    @JsonName(name = "traces_enabled") val tracesEnabled: Boolean?
)
