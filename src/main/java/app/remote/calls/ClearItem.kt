package app.remote.calls

/**
 * Sends the user id to the accept-follow-request endpoint.
 */
suspend fun ChannelTask.clearItem(userId: String): GeneralResponse<FollowRequestStatusResponse> {
    return api.acceptFollowRequest(userId)
}
