package app.remote.calls

import com.drasavio.android.data.remote.body.ReadInboxBody

/**
 * Wraps one id in a single-element list, so one inbox item per request.
 */
suspend fun InviteTask.readInboxCall(inboxId: String) = api.markInboxRead(ReadInboxBody(messageIds = listOf(inboxId)))

/** The call as an object, in the argument order its callers use. */
class ReadInboxCall(private val repository: InviteTask, private val inboxId: String, completion: Any? = null) {
    suspend operator fun invoke() = repository.readInboxCall(inboxId)
}
