/*
 * Invoking it fetches a developer auth token for postId through the ChannelTask api and returns it
 * untyped.
 */
package app.remote.calls

class DeleteCall(
    private val postId: String,
    private val channelTask: ChannelTask, completion: Any? = null
) {
    suspend operator fun invoke(): Any {
        return channelTask.api.getDeveloperAuthToken(postId)
    }
}
