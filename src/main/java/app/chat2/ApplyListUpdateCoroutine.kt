/*
 * Runs any scroll queued in the fragment's view state against a new message list. Each flag is
 * cleared first, so its scroll fires once. isAttached is reset once the list is non-empty.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.ui.binding.PostDetailBinding4

suspend fun applyListUpdate(items: List<LocalChatMessageModel>, fragment: DmChatFragment, binding: PostDetailBinding4) {
    val state = fragment.viewState()
    if (state.pendingScroll) {
        state.pendingScroll = false
        binding.feedList.postDelayed({ binding.feedList.scrollToPosition(0) }, 150L)
    }
    if (state.pendingUnreadScroll) {
        state.pendingUnreadScroll = false
        try {
            // The position is that of the first unread-divider row, and the scroll to it is posted
            // to the list to run 150 ms later.
            val index = items.indexOfFirst { it.type == "DIVIDER_UNREAD_MSG" }
            binding.feedList.postDelayed({
                binding.feedList.scrollToPosition(index)
            }, 150L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    if (fragment.isAttached && items.isNotEmpty()) {
        fragment.isAttached = false
    }
}
