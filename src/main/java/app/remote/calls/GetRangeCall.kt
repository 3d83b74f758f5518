/*
 * Requests channel revenue stats for the startTime to endTime window and a type code, passing all
 * three unchanged to the StoryTask api.
 */
package app.remote.calls

class GetRangeCall(
    private val storyTask: StoryTask,
    private val startTime: Long,
    private val endTime: Long,
    private val type: Int
) {
    suspend operator fun invoke(): Any {
        return storyTask.api.getChannelRevenueStats(startTime, endTime, type)
    }
}
