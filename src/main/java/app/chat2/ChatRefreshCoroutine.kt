package app.chat2

/**
 * Resets chat state: it clears reply and edit, empties the message list and error, then signals
 * completion last so listeners see the cleared state.
 */
suspend fun ChatRefreshCoroutine(v: ChatViewModel) {
    v.replyMessageFlow.emit(null)
    v.editMessageFlow.emit(null)
    v.messagesChannel.send(emptyList<Any>())
    v.errorFlow.emit(null)
    v.resetDoneFlow.emit(true)
}
