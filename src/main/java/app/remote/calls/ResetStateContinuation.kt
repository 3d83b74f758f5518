package app.remote.calls

internal suspend fun getGamifierMyRank(
    task: ViewTask,
    campaignId: String
) = task.api.getGamifierMyRank(campaignId)
