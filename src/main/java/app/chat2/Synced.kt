/*
 * Data-class action holding a list of conversation models, a ConversationAction subtype.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

data class Synced(val conversation: List<LocalConversationsModel>) : ConversationAction()
