/*
 * Invoking it calls getDeveloperAuthTokenV2 with postId on the ChannelTask api and returns the raw
 * result.
 */
package app.remote.calls

class GetByIdCall(
    private val postId: String,
    private val channelTask: ChannelTask, completion: Any? = null
) {
    suspend operator fun invoke(): Any {
        return channelTask.api.getDeveloperAuthTokenV2(postId)
    }
}
