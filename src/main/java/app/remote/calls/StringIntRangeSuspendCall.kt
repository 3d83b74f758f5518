/*
 * Fetches lucky-wheel rewards from the image api for a query, passing offset and limit through
 * unchanged.
 */
package app.remote.calls

internal class StringIntRangeSuspendCall(
    private val repository: ImageTask,
    private val query: String,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke() = repository.api.getLuckyWheelRewards(query, offset, limit)
}
