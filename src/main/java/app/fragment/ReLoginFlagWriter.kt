/*
 * Resets the session for a forced re-login: it syncs state, clears the stored session, sets the
 * re-login flag, then refreshes data and runs the callback.
 */
package app.fragment

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository

suspend fun reLoginFlagWriter(manager: FragmentViewModel, callback: () -> Unit) {
    manager.syncState()
    // Throws ClassCastException if preferences is not a TokenRepository.
    val preferences: TokenRepository = manager.preferences as TokenRepository
    preferences.clearSession()
    // Mark that the user has to log in again
    try {
        val editor = SharedPrefsStore.getPreferences().edit()
        editor.putBoolean("INTENT_EVENT_RE_LOGIN", true)
        editor.apply()
    } catch (e: Exception) {
        AppLogger.error("SharedPrefsHelper", "put", e)
        e.printStackTrace()
    }
    manager.refreshData()
    callback.invoke()
}
