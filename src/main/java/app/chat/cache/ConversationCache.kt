package app.chat.cache

import android.util.LruCache
import app.base.launchInLifecycleScope
import app.chat2.ViewModelHolder
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel

class ConversationCache {
    val listeners = arrayListOf<ViewModelHolder>()
    val conversations = LruCache<String, LocalConversationsModel>(1000)
    var openChannelSlug = ""

    fun getAllConversations(): List<LocalConversationsModel> {
        // Conversations with no latest message sort by a null key.
        return conversations.snapshot().values.toList().sortedByDescending {
            it.latestMessage?.createdAt
        }
    }

    fun getConversation(id: String):LocalConversationsModel? {
        return conversations.get(id)
    }

    fun findByChannelSlug(slug: String): LocalConversationsModel? {
        return conversations.snapshot().values.toList().firstOrNull {
            // Empty slugs never match, so conversations with no channel slug cannot be found with
            // an empty string.
            !it.channelSlug.isNullOrEmpty() && slug.isNotEmpty() && (it.channelSlug == slug)
        }
    }

    fun getUnreadConversations(): List<LocalConversationsModel> {
        return conversations
            .snapshot()
            .values
            .toList()
            .filter { (it.newMessageCount ?: 0) > 0 }
            .sortedByDescending { it.latestMessage?.createdAt }
    }

    /** Notify all listeners */
    fun notifyListeners() {
        listeners.forEach {
            val viewModel = it.owner
            // Each listener reads lists from its own view model's sessionStore, not from this
            // cache.
            val all = viewModel.sessionStore.getAllConversations()
            viewModel.launchInLifecycleScope {
                viewModel.contactNameState.emit(
                    ArrayList(all)
                )
            }
            val unreadOnly = viewModel.sessionStore.getUnreadConversations()
            viewModel.launchInLifecycleScope {
                viewModel.avatarUrlState.emit(
                    ArrayList(unreadOnly)
                )
            }
        }
    }

    fun putConversations(conversations: ArrayList<LocalConversationsModel>) {
        conversations.forEach { conversation ->
            this.conversations.put(conversation.id, conversation)
        }
    }

    fun updateLatestMessage(
        conversationId: String,
        message: LocalChatMessageModel?,
        activityAt: Long
    ): LocalConversationsModel? {
        return try {
            val conversation = conversations.get(conversationId)
            conversation?.let {
                it.latestMessage = message
                it.lastActivityAt = activityAt
                if (message != null) {
                    // increment only if message is not mine AND this isn't the open channel
                    if (!(message.isMyMessage() || conversationId == openChannelSlug)) {
                        it.newMessageCount = (it.newMessageCount ?: 0) + 1
                    }
                    // notify for new or updated message
                    notifyListeners()
                }
                it
            }
        } catch (e: Exception) {
            // Any failure during the update is swallowed and reported as null, the same as an
            // unknown id.
            null
        }
    }

    /** Clear unread count */
    fun clearUnreadCount(conversationId: String) {
        val conversation = conversations.get(conversationId)
        if (conversation != null) {
            // Listeners are notified only when the conversation is cached.
            conversation.newMessageCount = 0
            notifyListeners()
        }
    }
}
