/*
 * Invoking the object calls acceptAllFollowRequests on the service api with no arguments.
 */
package app.remote.calls

/** `acceptAllFollowRequests()` service lambda. */
class ReloadLambda(private val service: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke(): Any? = service.api.acceptAllFollowRequests()
}
