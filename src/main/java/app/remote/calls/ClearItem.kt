package app.remote.calls

import retrofit2.Response

/**
 * Sends the user id to the accept-follow-request endpoint.
 */
suspend fun ChannelTask.clearItem(userId: String): Response<*> {
    return api.acceptFollowRequest(userId)
}
