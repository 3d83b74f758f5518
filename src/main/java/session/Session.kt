package session

import app.prefs.SharedPrefsStore

/** Ids of the signed-in account, read from [SharedPrefsStore]. */
object Session {
    /** The account's own id, as sent in "creator_id" analytics fields. */
    @JvmStatic
    fun getCreatorId(): Long = SharedPrefsStore.getUserUid()

    /** The selected channel's id, the id that posts and replies name as their owner. */
    @JvmStatic
    fun getUserId(): String = SharedPrefsStore.getChannelId()
}
