package app.chat2

import kotlinx.coroutines.CoroutineScope

suspend fun ChatViewModel.advancePage() {
    // The index advances before loading, so the next page is requested.
    pageIndex++
    val items = repository.loadMessagePage(
        chatId,
        threadId ?: "",
        pageIndex
    )
    // The older page goes before the messages already shown.
    launchInLifecycleScope(this) { emitConversationItems(items.orEmpty() + messagesState.value) }
}

/** advancePage as the block that FragmentActionRunner launches. */
class PageAdvanceLoader(private val viewModel: ChatViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.advancePage()
}
