package app.chat

import androidx.fragment.app.Fragment

/**
 * The chat screen that ChannelInformHandler serves (ViewActionRunnable's kind 8 builds the handler
 * over it): it opens the DM chat dialog on its own child fragment manager, for a stored local
 * conversation (LocalChatSendCoroutine) or for one built from a channel (ChannelInformSendCoroutine).
 */
open class LiveSettingsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
