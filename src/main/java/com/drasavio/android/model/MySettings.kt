/*
 * Holds nullable settings read from JSON: a last read message id, pin and mute flags, a current
 * action, and several Long time values. Snake_case keys are mapped to camelCase properties.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object gives an instance with all nulls
 * instead of an error.
 */
@JsonClass(generateAdapter = true)
data class MySettings(
    @Json(name = "last_read_message_id") val lastReadMessageId: String? = null,

    @Json(name = "deleted_at") val deletedAt: Long? = null,

    val pinned: Boolean? = null,

    @Json(name = "pinned_at") val pinnedAt: Long? = null,

    val muted: Boolean? = null,

    @Json(name = "current_action") val currentAction: String? = null,

    @Json(name = "action_expire_at") val actionExpireAt: Long? = null,

    @Json(name = "created_at") val createdAt: Long? = null,

    @Json(name = "updated_at") val updatedAt: Long? = null
) {
    override fun toString() =
        "MySettings(lastReadMessageId=$lastReadMessageId, deletedAt=$deletedAt, pinned=$pinned, pinnedAt=$pinnedAt, muted=$muted, currentAction=$currentAction, actionExpireAt=$actionExpireAt, createdAt=$createdAt, updatedAt=$updatedAt)"
}
