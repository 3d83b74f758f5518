/*
 * A deferred call for the leaderboard under key, limited by from and to as given.
 */
package app.remote.calls

class RangeQueryRequest(
    private val repo: ViewTask,
    private val key: String,
    private val from: Int,
    private val to: Int,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getGamifierLeaderboard(key, from, to)
}
