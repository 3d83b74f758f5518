/*
 * Invoking returns the raw session response for the given id from the owner's api.
 */
package app.remote.calls

class SessionFetchCall2(
    private val owner: SessionRepository,
    private val id: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.fetchSession(id)
    }

}
