/*
 * Syncs state, refreshes the session, flags a re-login event in shared preferences, reloads data,
 * and then calls onDone.
 */
package app.account

import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository

suspend fun AccountViewModel.reLoginFlag(onDone: () -> Unit) {
        syncState()
        (sessionStore as TokenRepository).refreshSession {}
        SharedPrefsStore.instance.put("INTENT_EVENT_RE_LOGIN", true)
        refreshData()
        onDone()
}
