/*
 * A suspend scope block that, when invoked, clears the database's user rows for the captured
 * timestamp.
 */
package app.remote.calls

import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendLambda(
    private val store: PushTokenRepository,
    private val timestamp: Long, completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = store.database
        dao.clearUserRows(timestamp)
    }
}
