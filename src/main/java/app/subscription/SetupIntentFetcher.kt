package app.subscription

import unnamed.SetupIntentModel

private class SetupIntentFetcher(
    private val viewModel: ModerationViewModel,
    private val onSetupIntentReady: (SetupIntentModel?) -> Unit
) {
    suspend operator fun invoke() {
        // Null response data is passed on to the callback as null.
        val response = viewModel.membershipRepository.getPaymentToken2()
        val setupData = response.data
        onSetupIntentReady(setupData)
    }
}
