/*
 * A deferred call for top earning content, sending startId and then endId.
 */
package app.remote.calls

class LongRangeRequest(
    private val repo: StoryTask,
    private val startId: Long,
    private val endId: Long,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getTopEarningContent(startId, endId)
}
