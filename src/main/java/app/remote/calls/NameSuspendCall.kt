/*
 * Fetches one campaign from the channel api by its id argument.
 */
package app.remote.calls

internal class NameSuspendCall(
    private val repository: ChannelTask,
    private val argument: String,
) {
    suspend operator fun invoke() = repository.api.getCampaignById(argument)
}
