/*
 * Waits the given milliseconds, then emits the value to isFavorite.
 */
package app.chat2

import kotlinx.coroutines.delay

suspend fun delayedValuePost(delayMillis: Long, owner: ChatViewModel, value: Boolean) {
    delay(delayMillis)
    owner.isFavorite.emit(value)
}
