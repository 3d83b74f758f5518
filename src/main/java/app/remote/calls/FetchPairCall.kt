package app.remote.calls

/**
 * Arguments are passed in order to getCampaignOverallReward; swapping them changes the request.
 */
private suspend fun fetchPairCall(
    repository: PurchaseManager,
    firstArg: String,
    secondArg: String
) = repository.api.getCampaignOverallReward(firstArg, secondArg)
