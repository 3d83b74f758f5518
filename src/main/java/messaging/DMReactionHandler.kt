package messaging

import app.model2.DateRangeUtils
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.dm.DMDialogFragment

/** A conversation row's menu action: 1 opens the conversation's channel, as in the chat tab. */
class DMReactionHandler(private val fragment: DMDialogFragment) : (Int, Int, LocalConversationsModel?) -> Unit {
    override fun invoke(position: Int, action: Int, conversation: LocalConversationsModel?) {
        if (action == 1 && conversation != null) {
            val context = fragment.requireContext()
            fragment.startActivity(DateRangeUtils.channelDetailIntent(context, conversation.channelSlug ?: "", "", false, null))
        }
    }
}
