package app.chat2

import android.view.View
import app.model.OfflineText
import app.model.OnlineStatus
import app.ui.binding.DmFragmentBinding
import com.drasavio.android.model.LocalConversationsModel

/** Collects the open conversation into the title and the partner's online flag; the Java caller passes a null continuation. */
class OnlineStatusCoroutine(
            private val fragment: DirectMessageFragment,
            private val binding: DmFragmentBinding,
            completion: Any?
        ) : suspend (LocalConversationsModel?) -> Unit {
        override suspend fun invoke(channel: LocalConversationsModel?) {
            if (channel != null) {
                // Only an explicit false shows the title text; null and true both hide it.
                binding.titleText.setVisibility(if (channel.active == false) View.VISIBLE else View.GONE)
                // Offline for a while is treated as offline.
                when (channel.getOnlineStatus()) {
                    is OnlineStatus.Online -> fragment.getViewModel().uploadState.value = true
                    is OnlineStatus.Offline -> fragment.getViewModel().uploadState.value = false
                    is OfflineText -> fragment.getViewModel().uploadState.value = false
                }
            }
        }
}
