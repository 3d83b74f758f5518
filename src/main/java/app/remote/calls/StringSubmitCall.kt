package app.remote.calls

/**
 * The username argument is passed to getFollowRequestsByUrl without encoding or checks.
 */
suspend fun ChannelTask.stringSubmitCall(username: String) = api.getFollowRequestsByUrl(username)
