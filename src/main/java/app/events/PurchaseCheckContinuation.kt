package app.events

/**
 * Returns without calling back when there is no event or no productId.
 */
suspend fun purchaseCheck(viewModel: LiveDetailViewModel, callback: () -> Unit) {
    val event = viewModel.spaceStateFlow.value ?: return
    val productId = event.productId ?: return
    
    viewModel.eventRepository.findBySlug(productId)
    // Runs only after the purchase request returns.
    callback()
}
