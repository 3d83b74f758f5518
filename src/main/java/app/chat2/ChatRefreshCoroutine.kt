/*
 * Clears reply, edit and error state and empties the event buffer before signalling that the reset
 * is done.
 */
package app.chat2

suspend fun ChatRefreshCoroutine(v: ChatViewModel) {
    v.replyMessageState.emit(null)
    v.editingMessageState.emit(null)
    v.eventBuffer.send(emptyList<Any>())
    v.errorMessageState.emit(null)
    v.resetDoneFlow.emit(true)
}
