package base

import app.prefs.SharedPrefsStore

/** The state a live session leaves in the stored prefs while it runs. */
object LiveSession {
    /** Ends the session's mark: the user no longer counts as the creator of a running live. */
    fun clear() {
        SharedPrefsStore.getPrefs().edit().remove("KEY_IS_CREATOR").apply()
    }
}
