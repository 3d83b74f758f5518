/*
 * Holds one feature permission for a channel, with a numeric active flag that activated turns into
 * a Boolean.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
data class PermissionModel(
    @Json(name = "id")
    val id: String?,
    @Json(name = "channel_id")
    val channelId: String?,
    @Json(name = "active")
    val active: Int?,
    @Json(name = "feature_id")
    val featureId: String?,
    @Json(name = "feature_name")
    val featureName: String?,
    @Json(name = "feature_slug")
    val featureSlug: String?
) {
    /**
     * True only when active is exactly 1; null, 0, 2 or any other value gives false.
     */
    fun activated(): Boolean {
        return active != null && active == 1
    }

    /**
     * Lists all six properties in declaration order, and a null property prints as the text null,
     * e.g. PermissionModel(id=7, channelId=null, …).
     */
    override fun toString(): String {
        return buildString {
            append("PermissionModel(")
            append("id=")
            append(id)
            append(", channelId=")
            append(channelId)
            append(", active=")
            append(active)
            append(", featureId=")
            append(featureId)
            append(", featureName=")
            append(featureName)
            append(", featureSlug=")
            append(featureSlug)
            append(")")
        }
    }
}
