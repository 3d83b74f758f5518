/*
 * Finishes scrolling after messages load. When the view model's refreshing or history-loading flag
 * is set, it clears that flag and posts a scroll to the message list 150 ms later. A refresh
 * scrolls to the top, and a history load scrolls to the unread divider.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.ui.binding.DmFragmentBinding
import app.dispatch2.ScrollRunnable
class UnreadMarkerScroller(
    private val messages: List<LocalChatMessageModel>,
    private val fragment: DirectMessageFragment,
    private val binding: DmFragmentBinding
) {

    fun scroll() {
        val viewModel = fragment.viewModel

        if (viewModel.isRefreshingState.value) {
            viewModel.isRefreshingState.value = false
            binding.messageList.postDelayed(ScrollToTopRunnable(binding, 3), 150L)
        }

        if (viewModel.isLoadingHistory) {
            viewModel.isLoadingHistory = false
            // Any exception from finding the divider or posting the scroll is printed, not thrown.
            try {
                // -1 when the list holds no unread divider
                val position = messages.indexOfFirst { it.type == "DIVIDER_UNREAD_MSG" }
                binding.messageList.postDelayed(
                    ScrollRunnable(binding, position, 18),
                    150L
                )
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // autoScroll is cleared only once the list holds a message.
        if (fragment.autoScroll && messages.isNotEmpty()) {
            fragment.autoScroll = false
        }
    }
}
