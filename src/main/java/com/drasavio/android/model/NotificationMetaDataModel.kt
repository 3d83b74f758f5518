package com.drasavio.android.model

import U7.t_2
import androidx.annotation.Keep

/**
 * Both fields are nullable, so either may be absent or null.
 */
@Keep
@t_2(generateAdapter = true)
data class NotificationMetaDataModel(
    val title: String?,
    val description: String?
)
