package app.remote.calls

/**
 * Forwards the payout method id to the member subscription endpoint.
 */
suspend fun fetchPayoutInfo(repository: PurchaseManager, payoutMethodId: String): GeneralResponse<PayoutInfoResponse> {
    return repository.api.getMemberSubscription(payoutMethodId)
}
