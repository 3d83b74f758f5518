/*
 * Emits the given value to the view model's endReached flow.
 */
package app.chat2

suspend fun setEndReached(vm: ChatViewModel2, value: Boolean) {
    vm._endReached.emit(value)
}
