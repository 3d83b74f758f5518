/*
 * Suspending call that passes the id to getEventTotalNewMembers, returning its result.
 */
package app.remote.calls

class FetchByIdLambda(
    private val repository: AccountTask,
    private val id: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.getEventTotalNewMembers(id)
    }
}
