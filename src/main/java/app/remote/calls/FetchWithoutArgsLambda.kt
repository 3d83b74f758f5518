/*
 * Suspending call to openWelcomeGift that returns whatever the API gives back.
 */
package app.remote.calls

class FetchWithoutArgsLambda(
    private val repository: SearchTask,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.openWelcomeGift()
    }
}
