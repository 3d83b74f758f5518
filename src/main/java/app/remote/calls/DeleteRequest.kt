/*
 * Wraps one suspend call that fetches the gift leaderboard for an id.
 */
package app.remote.calls

class DeleteRequest(
    private val repo: ViewTask,
    private val id: String,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getCallGiftLeaderboardByUrl(id)
}
