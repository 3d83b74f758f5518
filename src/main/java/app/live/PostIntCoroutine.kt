package app.live

/**
 * Posts an Int value into the intState flow.
 */
internal class PostIntCoroutine(
    private val owner: LiveViewModel,
    private val value: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Suspends until collectors of intState take the value.
        owner.intState.emit(value)
    }
}
