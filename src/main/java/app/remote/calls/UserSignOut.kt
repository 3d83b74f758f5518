/*
 * Signs the user out in two stages. It first deletes the stored user's rows inside a Room
 * transaction. It then clears the uid's preference key, the repository session, the stored role
 * and Firebase auth.
 */
package app.remote.calls

import androidx.room.withTransaction
import app.prefs.SharedPrefsStore
import com.google.firebase.auth.FirebaseAuth

/** Clears local user data, session and Firebase auth. */
internal class UserSignOut(private val repository: TokenRepository) {
    suspend operator fun invoke() {
        var userId = 0L
        try {
            userId = SharedPrefsStore.getUserUid()
            val db = repository.localStore
            db.database.withTransaction { db.clearUserRows(userId) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If reading the uid or clearing rows fails, the method returns here, leaving the
            // session, preferences and Firebase sign-out untouched.
            return
        }
        // A failure in this stage skips its remaining steps; for example, a removeKey failure
        // skips the Firebase sign-out.
        try {
            SharedPrefsStore.removeKey(userId.toString())
            repository.clearSession()
            SharedPrefsStore.getPrefs().edit().putString("KEY_PREFIT_ROLE", "").apply()
            FirebaseAuth.getInstance().signOut()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
