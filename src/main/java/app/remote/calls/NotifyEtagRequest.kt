package app.remote.calls

import app.prefs.SecurePrefs
import app.prefs.SharedPrefsStore

suspend fun InviteTask.notifyEtagRequest(type: Int): Any? {
    // The etag key is scoped per channel, so switching channels never reuses another channel's
    // etag.
    val etagKey = "KEY_NOTIFY_NORMAL_ETAG${SharedPrefsStore.getInstance().getChannelId()}"
    val etag = SecurePrefs.get(etagKey)
    // An empty stored etag is sent as null, so no conditional header is used.
    return api.getInboxMessages(10, type, null, etag.ifEmpty { null })
}

/** The call as an object, in the argument order its callers use. */
class NotifyEtagRequest(private val repository: InviteTask, private val type: Int, completion: Any? = null) {
    suspend operator fun invoke() = repository.notifyEtagRequest(type)
}
