/*
 * Snapshots pageBuffer with toList and emits that copy to itemsState.
 */
package app.chat2

suspend fun ChatViewModel2.emitConversationList() {
    val output =
        pageBuffer.toList()
    itemsState.emit(output)
}
