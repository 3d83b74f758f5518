package app.remote.calls

import retrofit2.Response

/**
 * The category and query go through unchanged, and the call returns the API's Response.
 */
suspend fun registerCampaignLambda(repository: PurchaseManager, category: String, query: String): Response<*> {
    return repository.api.registerCampaign(category, query)
}
