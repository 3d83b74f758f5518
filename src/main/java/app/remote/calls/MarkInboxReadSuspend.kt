/*
 * Wraps one message id in a single-element ReadInboxBody list and sends it to
 * archiveInboxMessages.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.ReadInboxBody

suspend fun markInboxReadSuspend(source: InviteTask, messageId: String) = run {
    val body = ReadInboxBody(listOf(messageId))
    source.api.archiveInboxMessages(body)
}
