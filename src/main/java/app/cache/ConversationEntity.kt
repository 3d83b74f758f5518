package app.cache

import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.GameBadge
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.VerifiedTickBadge

/**
 * Every field but id is nullable, so a conversation can be stored from partial data; data-class
 * equality compares all fields, latestMessage included.
 */
data class ConversationEntity(
    val id: String,

    val cursorId: String?,

    val ownerId: Long?,

    val type: String?,

    val lastActivityAt: Long?,

    val lastOnlineAt: Long?,

    val name: String?,

    val sendId: String?,

    val avatar: AvatarModel?,

    val lastReadAt: Long?,

    val newMessageCount: Int?,

    val channelSlug: String?,

    val verifiedTickBadge: VerifiedTickBadge?,

    val gameBadge: GameBadge?,

    val hasVipPass: Boolean?,

    val blocked: Boolean?,

    val blocking: Boolean?,

    val muted: Boolean?,

    val pinned: Boolean?,

    val active: Boolean?,

    val isSubscriber: Boolean?,

    val latestMessage: LocalChatMessageModel?,

    val hasPremium: Boolean?
)
