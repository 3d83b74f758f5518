/*
 * Runs a space DAO lookup keyed by the enabled flag, the stored user uid and roomId, as a suspend
 * function of a CoroutineScope.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.CoroutineScope

internal class ScopedUpdateCall(private val owner: SpaceRepository, private val roomId: kotlin.String, private val enabled: kotlin.Boolean, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The uid is read from SharedPrefsStore on each invocation, and the lookup's return value
        // is not passed on.
        owner.database.spaceDao().fetchSpace(enabled, SharedPrefsStore.instance.getUserUid(), roomId)
    }
}
