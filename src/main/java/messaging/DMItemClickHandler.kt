/*
 * Opens a tapped conversation's chat sheet. The conversation is turned into JSON with Moshi and
 * passed to DmChatFragment with its id and channel slug, and the sheet is shown in the DM list's
 * child fragment manager.
 */
package messaging

import android.util.Log
import app.chat2.DmChatFragment
import app.dialogs.FlagSettingFunction
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.dm.DMDialogFragment
import com.drasavio.commoncomponents.utils.MoshiHelper

/** A tapped conversation opens its chat sheet, as the chat tab's unread list opens it. */
class DMItemClickHandler(private val fragment: DMDialogFragment) : (LocalConversationsModel) -> Any? {
    override fun invoke(conversation: LocalConversationsModel): Any? {
        // If serialization throws, the error is logged and an empty string is passed instead, so
        // the sheet still opens.
        val chatItemString = try {
            MoshiHelper.getMoshiHelper().adapter(LocalConversationsModel::class.java).toJson(conversation)
        } catch (e: Exception) {
            Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
            ""
        }
        // A null id or slug is passed as an empty string.
        DmChatFragment.newInstance(
            conversation.id.orEmpty(),
            conversation.channelSlug.orEmpty(),
            chatItemString,
            false,
            FlagSettingFunction(10)
        ).show(fragment.childFragmentManager)
        return Unit
    }
}
