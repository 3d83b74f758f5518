package app.remote.calls

/**
 * The id is passed through as given, so an empty id is not caught here.
 */
suspend fun fetchInteractionRevenueLambda(repository: PurchaseManager, id: String): ApiResponse<InteractionRevenuePayload> {
    return repository.api.getInteractionRevenue(id)
}
