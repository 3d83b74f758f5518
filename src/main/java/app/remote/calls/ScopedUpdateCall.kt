package app.remote.calls

import app.prefs.SharedPrefsStore

/**
 * Writes locally only: the flag is saved for the current user's uid and this room.
 */
internal class ScopedUpdateCall(private val owner: SpaceRepository, private val roomId: kotlin.String, private val enabled: kotlin.Boolean) {
    suspend operator fun invoke() {
        owner.database.spaceDao().saveSpaces(enabled, SharedPrefsStore.instance.getUserUid(), roomId)
    }
}
