package app.chat

import androidx.fragment.app.Fragment
import app.dialog3.ViewModelResolver
import app.lifecycle.ViewModelUtils

/**
 * The chat screen that ChannelInformHandler serves (ViewActionRunnable's kind 8 builds the handler
 * over it): it opens the DM chat dialog on its own child fragment manager, for a stored local
 * conversation (LocalChatSendCoroutine) or for one built from a channel (ChannelInformSendCoroutine).
 */
open class LiveSettingsFragment : Fragment() {

    /** The chat's channel repository and conversation cache (ViewModelResolver's selector 4). */
    @JvmField val viewModel: Lazy<ChatFragmentBase> = run {
        val owner: () -> Any? = { this }
        ViewModelUtils.viewModels(this, ChatFragmentBase::class, owner, ViewModelResolver(4, this, owner))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
