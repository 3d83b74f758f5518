package lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope a chat screen hands to the direct-message manager: the socket, sync and
 * upload work it starts runs in, and ends with, that screen's scope.
 */
class ChatScope(val scope: CoroutineScope) : CoroutineScope by scope
