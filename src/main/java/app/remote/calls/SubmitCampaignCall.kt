/*
 * Each invoke posts a one-entry map, campaign_id to campaignId, to createAdvocate.
 */
package app.remote.calls


class SubmitCampaignCall(
    private val campaignId: String, private val repository: ChannelTask
) {
    suspend operator fun invoke() =
        repository.api.createAdvocate(HashMap<String, String>().apply { put("campaign_id", campaignId) })
}
