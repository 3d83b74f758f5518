package app.post3

import app.post2.TextListItem

/**
 * Throwables without a message emit an item with a null message.
 */
private suspend fun PostDetailViewModel.emitThrowableMessage(error: Throwable) {
    navigationEvents.emit(TextListItem(error.message))
}
