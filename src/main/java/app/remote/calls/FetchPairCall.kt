package app.remote.calls

/**
 * Arguments are passed in order to getCampaignOverallReward; swapping them changes the request.
 */
private suspend fun fetchPairCall(
    repository: PurchaseManager,
    firstArg: String,
    secondArg: String
) = repository.api.getCampaignOverallReward(firstArg, secondArg)

/** The call as an object, in the argument order its callers use. */
class FetchPairCall(private val firstArg: String, private val secondArg: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = fetchPairCall(repository, firstArg, secondArg)
}
