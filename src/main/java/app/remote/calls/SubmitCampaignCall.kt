package app.remote.calls

import app.remote.repository.ChannelRepository

class SubmitCampaignCall(
    private val campaignId: String, private val repository: ChannelRepository
) {
    /**
     * Sends only "campaign_id" in the request body.
     */
    suspend operator fun invoke() =
        repository.api.createAdvocate(HashMap<String, Any>().apply { put("campaign_id", campaignId) })
}
