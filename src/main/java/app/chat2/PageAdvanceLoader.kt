package app.chat2

suspend fun ChatViewModel.advancePage() {
    // The index advances before loading, so the next page is requested.
    pageIndex++
    val items = repository.loadMessagePage(
        chatId,
        threadId ?: "",
        pageIndex
    )
    launchInLifecycleScope(ConversationItemsAction(this, items))
}
