package app.live

/**
 * Posts a Boolean value into the booleanFlow.
 */
internal class PostBooleanCoroutine(
    private val owner: LiveViewModel,
    private val flag: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends until collectors of booleanFlow take the value.
        owner.booleanFlow.emit(flag)
    }
}
