package app.live

import kotlinx.coroutines.CoroutineScope

/**
 * Posts a Boolean value into the booleanFlow.
 */
internal class PostBooleanCoroutine(
    private val owner: LiveViewModel,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until collectors of booleanFlow take the value.
        owner.booleanFlow.emit(flag)
    }
}
