/*
 * Emits false to the view model's hasMore flow.
 */
package app.chat2

suspend fun clearHasMore(vm: ChatViewModel2) {
    vm._hasMore.emit(false)
}
