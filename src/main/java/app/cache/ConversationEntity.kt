/*
 * Holds one cached conversation row as an immutable value: only id is required and every other
 * property may be null, so consumers must supply their own defaults for counts, flags and
 * timestamps.
 */
package app.cache

import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.GameBadge
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.VerifiedTickBadge

/**
 * As a data class, its equals, hashCode and copy cover all twenty-three constructor properties, so
 * two entries with the same id but different pinned or muted flags compare unequal.
 */
data class ConversationEntity(
    @JvmField val id: String,

    @JvmField val cursorId: String?,

    @JvmField val ownerId: Long?,

    @JvmField val type: String?,

    @JvmField val lastActivityAt: Long?,

    @JvmField val lastOnlineAt: Long?,

    @JvmField val name: String?,

    @JvmField val sendId: String?,

    @JvmField val avatar: AvatarModel?,

    @JvmField val lastReadAt: Long?,

    @JvmField val newMessageCount: Int?,

    @JvmField val channelSlug: String?,

    @JvmField val verifiedTickBadge: VerifiedTickBadge?,

    @JvmField val gameBadge: GameBadge?,

    @JvmField val hasVipPass: Boolean?,

    @JvmField val blocked: Boolean?,

    @JvmField val blocking: Boolean?,

    @JvmField val muted: Boolean?,

    @JvmField val pinned: Boolean?,

    @JvmField val active: Boolean?,

    @JvmField val isSubscriber: Boolean?,

    @JvmField val latestMessage: LocalChatMessageModel?,

    @JvmField val hasPremium: Boolean?
)
