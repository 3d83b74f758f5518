package app.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the input's has-text flag (attachmentDraft) accepts the flag; the Java caller
 * passes a null continuation.
 */
class BooleanFlagEmitter(private val vm: ChatViewModel, private val flag: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(vm) {
    attachmentDraft.emit(flag)
    }
}
