/*
 * Calls getLuckyWheelCampaign with the held content id when invoked, returning its result.
 */
package app.remote.calls

class FetchContentRequest(
    private val repository: ImageTask,
    private val contentId: String
) {
    suspend operator fun invoke() = repository.api.getLuckyWheelCampaign(contentId)
}
