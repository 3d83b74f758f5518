/*
 * Updates the stored user credentials, adding the token saved under KEY_TOKEN in shared
 * preferences.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore

internal fun saveToken(
    repository: PushTokenRepository,
    timestamp: Long,
    token: String?,
    parserId: String,
) {
    repository.database.updateUserCredentials(timestamp, token, parserId, SharedPrefsStore.get(
        "KEY_TOKEN", ""))
}
