package app.remote.calls

/**
 * The username argument is passed to getFollowRequestsByUrl without encoding or checks.
 */
suspend fun ChannelTask.stringSubmitCall(username: String) = api.getFollowRequestsByUrl(username)

/** The call as an object, in the argument order its callers use. */
class StringSubmitCall(private val username: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.stringSubmitCall(username)
}
