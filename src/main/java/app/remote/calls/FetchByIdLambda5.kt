/*
 * Searches metric configs for one id through the StoryTask API.
 */
package app.remote.calls

internal class FetchByIdLambda5(
    private val repository: StoryTask,
    private val id: String
) {
    suspend operator fun invoke() = repository.api.searchMetricConfigs(id)
}
