package app.chat2

import loading.LoadState

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.LocalChatMessageModel

import java.util.ArrayList
import java.util.UUID

  class MessagesResponseHandler(
    private val fragment: ChatViewModel2
) : suspend (BaseListDataResponse<LocalChatMessageModel>?) -> Unit {
    /** As a page callback (BaseResponse.suspendResult), it handles the page. */
    override suspend fun invoke(body: BaseListDataResponse<LocalChatMessageModel>?) = handle(body)

    fun handle(body: BaseListDataResponse<LocalChatMessageModel>?) {
        body?.let { data ->
            var finalData = data

            // A divider is added only for more than 10 results. For example, 11 messages become 12
            // items with the divider first.
            if (!data.results.isEmpty() && data.results.size > 10) {
                val list = ArrayList(data.results)

                val readKey = "DIVIDER_UNREAD_MSG"
                val dividerId = UUID.randomUUID().toString()
                val firstMsg = list[0]

                val dividerMsg = LocalChatMessageModel(
                    id = dividerId,
                    conversationId = fragment.conversationId,
                    text = "",
                    type = readKey,
                    status = "SEEN",
                    createdAt = firstMsg.createdAt
                )

                list.add(0, dividerMsg)
                fragment.hasUnreadDivider = true
                // Once a divider exists, isLastPage stays false, and the next/empty check below is
                // skipped.
                fragment.isLastPage = false

                finalData = data.copy(results = list)
            }
            fragment.setItems(finalData.results)
            if (!fragment.hasUnreadDivider) {
                fragment.isLastPage = data.next.isNullOrEmpty() || data.results.isEmpty()
            }
        }

        // This is reset to NORMAL even when body is null.
        fragment.loadingState3.value = LoadState.NORMAL
    }
}
