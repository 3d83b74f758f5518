package app.chat2

import android.view.View
import adapters.BindingAdapters
import app.ui.binding.PostDetailBinding4

/**
 * The close button of the chat screen's reply bar: kind 1 leaves reply mode (hides the footer and
 * drops the message replied to), kind 2 leaves edit mode (hides the footer, clears the input and
 * the message being edited).
 */
class ActionLambda(private val binding: PostDetailBinding4, private val fragment: DmChatFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        BindingAdapters.setVisible(binding.footerLayout, false)
        if (kind == 1) {
            fragment.message = null
        } else {
            binding.messageInput.setText("")
            fragment.getViewModel().editingMessage.value = null
        }
    }
}
