/*
 * Describes one notification type, with its creation time, names, icon and metadata, and whether
 * it is turned on; every field is nullable, and isEnableSmartNotify is transient.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class NotificationTypeModel(
    @Json(name = "created_at") val createdAt: Long?,
    val id: String?,
    val name: String?,
    @Json(name = "icon_metadata") val iconMetadata: String?,
    val metadata: NotificationMetaDataModel?,
    @Json(name = "turn_on") val turnOn: Boolean?,
    @Transient val isEnableSmartNotify: Boolean? = false

)
