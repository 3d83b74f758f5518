package app.post3

import app.post2.TextListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Throwables without a message emit an item with a null message.
 */
private suspend fun PostDetailViewModel.emitThrowableMessage(error: Throwable) {
    navigationEvents.emit(TextListItem(error.message))
}

/** The launch block that ResultDispatcher builds for a failure that is no HTTP error: emits its message. */
class EmitThrowableMessageCoroutine(private val viewModel: PostDetailViewModel, private val error: Throwable, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitThrowableMessage(error)
}
