/*
 * Invoking it suspends on the StoryTask api's getMetricConfigs and returns that result untyped.
 */
package app.remote.calls

class ClearRangeCall(
    private val storyTask: StoryTask
) {
    suspend operator fun invoke(): Any {
        return storyTask.api.getMetricConfigs()
    }
}
