/*
 * Invoke deletes a follow request, passing the token to service.api.
 */
package app.remote.calls

class FetchByTokenAction(private val token: String, private val service: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = service.api.deleteFollowRequest(token)
}
