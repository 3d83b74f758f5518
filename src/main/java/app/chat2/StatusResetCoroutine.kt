/*
 * A suspend function object that ignores its scope and completion arguments and emits null to
 * statusMessage.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class StatusResetCoroutine(
            private val chatViewModel: ChatViewModel2,
            completion: Any?
        ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            chatViewModel.statusMessage.emit(null)
        }
}
