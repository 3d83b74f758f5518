/*
 * Holds one activity-feed entry: id, type, actor and created_at value, each nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActivityFeedModel(
    val id: String?,
    val type: String?,
    val actor: ActivityFeedActorModel?,
    @Json(name = "created_at") val createdAt: Long?,
) {
    /**
     * True only for an exact, case-sensitive match, so a null type or "donation" gives false.
     */
    val isTypeDonate: Boolean
        get() = "DONATION" == type
}
