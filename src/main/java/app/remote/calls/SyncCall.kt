/*
 * Invoking runs the owner's sync request and returns its raw response.
 */
package app.remote.calls

class SyncCall(
    private val owner: SyncRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.sync()
    }

}
