package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

/**
 * Binds a conversation's row (avatar, name, unread styling) into the DM screen's header section,
 * as DmChatFragment.updateNotificationStatus does for a conversation that just got a message.
 */
internal class AvatarBinding(
    private val owner: DmChatFragment,
    private val profile: LocalConversationsModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bindConversationRow(profile)
    }
}
