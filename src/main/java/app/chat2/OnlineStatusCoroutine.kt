package app.chat2

import android.view.View
import app.model.OfflineText
import app.model.OnlineStatus
import app.ui.binding.DmFragmentBinding
import com.drasavio.android.model.LocalConversationsModel

suspend fun onlineStatusCoroutine(
            binding: DmFragmentBinding,
            fragment: DirectMessageFragment,
            channel: LocalConversationsModel?
        ) {
            if (channel != null) {
                // Only an explicit false shows the title text; null and true both hide it.
                binding.titleText.setVisibility(if (channel.active == false) View.VISIBLE else View.GONE)
                // Offline for a while is treated as offline.
                when (channel.getOnlineStatus()) {
                    is OnlineStatus.Online -> fragment.getViewModel().updateOnlineStatus(true)
                    is OnlineStatus.Offline -> fragment.getViewModel().updateOnlineStatus(false)
                    is OfflineText -> fragment.getViewModel().updateOnlineStatus(false)
                }
            }
        }
