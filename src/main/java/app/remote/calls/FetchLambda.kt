/*
 * Suspending call to declineAllFollowRequests, with no arguments, returning its result unchanged.
 */
package app.remote.calls

class FetchLambda(
    private val repository: ChannelTask,
    completion: Any? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.declineAllFollowRequests()
    }
}
