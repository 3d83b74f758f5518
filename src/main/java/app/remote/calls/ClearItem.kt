package app.remote.calls

import retrofit2.Response

/**
 * Sends the user id to the accept-follow-request endpoint.
 */
suspend fun ChannelTask.clearItem(userId: String): Response<*> {
    return api.acceptFollowRequest(userId)
}

/** The call as an object, in the argument order its callers use. */
class ClearItem(private val userId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.clearItem(userId)
}
