package actions

import android.view.View
import app.chat2.ActionLambda
import app.chat2.DmChatFragment
import app.ui.binding.PostDetailBinding4
import com.drasavio.android.model.LocalChatMessageModel

/**
 * A click of the chat screen bound to a message: [kind] 18 is edit mode's save button, which sends
 * the input's text as the message's new text and then leaves edit mode as the bar's close does.
 */
class ClickAction(
    private val fragment: DmChatFragment,
    private val kind: Int,
    private val binding: PostDetailBinding4,
    private val message: LocalChatMessageModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind != 18) return
        fragment.getViewModel().editMessage(message, binding.messageInput.text.toString())
        binding.saveEditButton.visibility = View.GONE
        ActionLambda(binding, fragment, 2).onClick(view)
    }
}
