/*
 * Holds one conversation as decoded by a Moshi-generated adapter, where @Json names map snake_case
 * keys and constructor defaults fill omitted keys, and turns lastOnlineAt into either Online or an
 * elapsed-time label.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit
import app.model.OnlineStatus.Offline
import app.model.OfflineText
import app.model.OnlineStatus.Online
import app.model.OnlineStatus

@JsonClass(generateAdapter = true)

@Keep
data class LocalConversationsModel(
    val id: String?,
    val ownerId: Long? = 0L,
    val cursorId: String? = "",
    val type: String? = "DIRECT",
    @Json(name = "last_activity_at")
    var lastActivityAt: Long?,
    var lastOnlineAt: Long? = null,
    @Json(name = "latest_message")
    var latestMessage: LocalChatMessageModel? = null,
    val name: String?,
    val sendId: String? = null,
    val avatar: AvatarModel?,
    @Json(name = "last_read_at")
    val lastReadAt: Long? = 0L,
    @Json(name = "new_message_count")
    var newMessageCount: Int? = 0,
    @Json(name = "channel_slug")
    val channelSlug: String?,
    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge?,
    @Json(name = "game_badge")
    val gameBadge: GameBadge? = null,
    @Json(name = "has_vip_pass")
    val hasVipPass: Boolean? = false,
    val blocked: Boolean? = false,
    val blocking: Boolean? = false,
    var muted: Boolean? = false,
    val pinned: Boolean? = false,
    val active: Boolean? = true,
    @Json(name = "is_subscriber")
    var isSubscriber: Boolean?,
    @Json(name = "is_thread_conversation")
    val isThreadConversation: Boolean? = null,
    val menu : ConversationMenuModel? = null,
    @Json(name = "is_premium")
    val hasPremium: Boolean? = false,
) {

    /**
     * Measures milliseconds from lastOnlineAt to now, so lastOnlineAt must be epoch milliseconds;
     * every unit conversion truncates, so 90 minutes gives 1h.
     */
    fun getOnlineStatus(): OnlineStatus {
        val now = System.currentTimeMillis()
        // No recorded time yields plain Offline rather than an elapsed label.
        val onlineAt = lastOnlineAt ?: return Offline

        // A lastOnlineAt in the future makes diff negative, which falls under five minutes and
        // reads as Online.
        val diff = now - onlineAt

        // Online if less than 5 minutes ago
        if (diff < TimeUnit.MINUTES.toMillis(5)) return Online

        // Limits are checked from smallest up, so each label uses the smallest unit whose limit
        // diff stays under: 59 minutes gives 59m, 60 minutes gives 1h.
        return when {
            diff < TimeUnit.HOURS.toMillis(1) ->
                OfflineText("${TimeUnit.MILLISECONDS.toMinutes(diff)}m")

            diff < TimeUnit.DAYS.toMillis(1) ->
                OfflineText("${TimeUnit.MILLISECONDS.toHours(diff)}h")

            diff < TimeUnit.DAYS.toMillis(365) ->
                OfflineText("${TimeUnit.MILLISECONDS.toDays(diff)}d")

            else -> {
                // Years count as 365-day blocks, so 400 days gives 1y.
                val years = TimeUnit.MILLISECONDS.toDays(diff) / 365
                OfflineText("${years}y")
            }
        }
    }
}
