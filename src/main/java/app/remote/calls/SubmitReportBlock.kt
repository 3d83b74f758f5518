/*
 * Reports a channel by sending content and description to the PostTask api as a map with two
 * string entries, together with channelId.
 */
package app.remote.calls

class SubmitReportBlock(
    private val content: String,
    private val description: String,
    private val postTask: PostTask,
    private val channelId: String
) {
    suspend operator fun invoke(): Any {
        // A fresh map is built on each invocation, so repeated calls on one instance send the same
        // body and share no mutable state.
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["content"] = this.content
        mutableMap["description"] = this.description
        return postTask.api.reportChannel(channelId, mutableMap)
    }
}
