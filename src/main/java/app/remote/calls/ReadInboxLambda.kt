/*
 * Wraps one message id in a ReadInboxBody and sends it to markInboxUnread when invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.ReadInboxBody

/** `markInboxUnread(body)` service lambda. */
class ReadInboxLambda(private val service: InviteTask, private val messageId: String) {
    suspend operator fun invoke(): Any? {
        // The list always has exactly one element.
        val body = ReadInboxBody(
            messageIds = listOf(messageId),
        )
        return service.api.markInboxUnread(body)
    }
}
