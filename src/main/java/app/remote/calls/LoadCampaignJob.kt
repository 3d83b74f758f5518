/*
 * Invoking it returns the holder api's getChallengeCampaignsByUrl result for key.
 */
package app.remote.calls

internal class LoadCampaignJob(
    private val key: String,
    private val holder: ChannelTask
) {
    suspend operator fun invoke() = holder.api.getChallengeCampaignsByUrl(key)
}
