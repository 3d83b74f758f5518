package app.remote.calls

/**
 * The category and query go through unchanged, and the call returns Unit wrapped in ApiResponse.
 */
suspend fun registerCampaignLambda(repository: PurchaseManager, category: String, query: String): ApiResponse<Unit> {
    return repository.api.registerCampaign(category, query)
}
