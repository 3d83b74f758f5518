/*
 * Calls the owner API's getSmartNotification with no arguments and returns its result.
 */
package app.remote.calls

class FetchDefaultContinuation(private val owner: InviteTask) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getSmartNotification()
    }
}
