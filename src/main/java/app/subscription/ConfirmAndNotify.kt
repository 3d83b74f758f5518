/*
 * Confirms a payment intent with a payment method through the membership repository, then calls
 * onComplete once the confirmation returns.
 */
package app.subscription

private class ConfirmAndNotify(
    private val viewModel: ModerationViewModel,
    private val intentId: String,
    private val paymentMethodId: String,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.membershipRepository.confirmPayment(
            intentId,
            paymentMethodId
        )
        onComplete()
    }
}
