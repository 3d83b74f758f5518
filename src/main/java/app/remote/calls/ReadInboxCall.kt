package app.remote.calls

import com.drasavio.android.data.remote.body.ReadInboxBody

/**
 * Wraps one id in a single-element list, so one inbox item per request.
 */
suspend fun InviteTask.readInboxCall(inboxId: String) = api.markInboxRead(ReadInboxBody(inboxIdsString = listOf(inboxId)))
