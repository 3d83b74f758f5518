/*
 * Fetches gifted multi-guest data for one id through the StoryTask API.
 */
package app.remote.calls

internal class DeleteByIdLambda(
    private val repository: StoryTask,
    private val id: String
) {
    suspend operator fun invoke() =
        repository.api.getGiftedMultiGuests(id)
}
