/*
 * Holds a notification's optional title and description, read from JSON by Moshi.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class NotificationMetaDataModel(
    val title: String?,
    val description: String?
)
