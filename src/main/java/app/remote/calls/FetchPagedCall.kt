package app.remote.calls

/**
 * Always requests page 1 with size 10; later pages are never fetched here.
 */
private suspend fun fetchPagedCall(repository: ChannelTask) =
    repository.api.getChallengeCampaigns(1, 10)
