package messaging

import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.dm.DMDialogFragment

/** A long press on a conversation: the row's own menu serves it, as in the chat tab, so nothing more is done. */
class DMItemLongClickHandler(private val fragment: DMDialogFragment) : (LocalConversationsModel, Int) -> Unit {
    override fun invoke(conversation: LocalConversationsModel, position: Int) {
    }
}
