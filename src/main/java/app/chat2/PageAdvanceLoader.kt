package app.chat2

suspend fun ChatViewModel.advancePage() {
    // The index advances before loading, so the next page is requested.
    pageIndex++
    val items = (chatConnector as DmManagerImpl).loadMessagePage(
        _conversationId,
        threadId,
        pageIndex
    )
    launchInLifecycleScope(ConversationItemsAction(this, items))
}
