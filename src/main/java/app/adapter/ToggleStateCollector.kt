/*
 * Inverts the owner's current mute value and emits the result through isMutedState, once per
 * invocation.
 */
package app.adapter

import kotlinx.coroutines.CoroutineScope

class ToggleStateCollector(private val owner: MeetingViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = owner.isMuted.value
        // true becomes false and false becomes true.
        val next = current.not()
        owner.isMutedState.emit(next)
    }
}
