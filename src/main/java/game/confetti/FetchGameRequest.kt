/*
 * Finds the purchase for a slug and hands the response to BuySuccessCollector through suspendBody.
 */
package game.confetti

suspend fun fetchGameRequest(viewModel: GameConfettiViewModel, slug: String) {
    viewModel.purchaseManager.findBySlug(slug).suspendBody(BuySuccessCollector(viewModel, null) as suspend (com.drasavio.android.base.BaseResponse<Any?>) -> Unit)
}
