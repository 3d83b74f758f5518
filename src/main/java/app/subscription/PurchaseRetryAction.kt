package app.subscription

private class PurchaseRetryAction(
    private val viewModel: ModerationViewModel,
    private val eventCode: String,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        // The event code is passed as the retry id. onComplete runs after the call returns.
        val response = viewModel.membershipRepository.retryPurchase(id = eventCode)
        response.data
        onComplete()
    }
}
