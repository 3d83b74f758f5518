package app.chat2

import com.drasavio.android.model.LocalConversationsModel

/** The conversations as they stand once a sync has finished. */
data class SyncedAction(val conversation: List<LocalConversationsModel>) : ConversationAction()
