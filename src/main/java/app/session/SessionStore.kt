package app.session

import app.prefs.SharedPrefsStore

/** The signed-in user's identity, as the feed cache keys its rows. */
object SessionStore {
    fun currentUserId(): String = SharedPrefsStore.getUserId().toString()
}
