/*
 * Invoking fetches the call-gift leaderboard for the id, always passing the fixed arguments 1 and
 * 10.
 */
package app.remote.calls

class CatalogPageCall(
    private val owner: ViewTask,
    private val id: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.getCallGiftLeaderboard(id, 1, 10)
    }

}
