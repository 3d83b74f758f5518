package app.remote.calls

internal suspend fun getGamifierMyRank(
    task: ViewTask,
    campaignId: String
) = task.api.getGamifierMyRank(campaignId)

/** The call as an object, in the argument order its callers use. */
class ResetStateContinuation(private val task: ViewTask, private val campaignId: String, completion: Any? = null) {
    suspend operator fun invoke() = getGamifierMyRank(task, campaignId)
}
