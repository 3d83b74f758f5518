package app.remote.calls

/**
 * Despite the class name, the call deletes a follow request for the token.
 */
class FetchByTokenAction(private val service: ChannelTask,private val token: String) {
    suspend operator fun invoke() = service.api.deleteFollowRequest(token)
}
