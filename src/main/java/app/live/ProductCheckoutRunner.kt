/*
 * Completes a product checkout for the live event, then runs the callback and fetches the event
 * again.
 */
package app.live

internal class ProductCheckoutRunner(
    private val viewModel: LiveRoomViewModel,
    private val callback: () -> Unit
) {
    suspend fun run() {
        // With no product id on the event it returns at once, so the callback and the refetch
        // don't run either.
        val productId = viewModel.event?.productId ?: return
        viewModel.purchaseManager.findBySlug(productId)
        viewModel.checkoutState.set(null)
        val entry = viewModel.pendingCheckout
        // The teardown steps run only when a checkout is pending, and the pending entry is cleared
        // before event 445 goes out.
        if (entry != null) {
            viewModel.resetCheckoutFlow()
            viewModel.clearCheckoutData()
            viewModel.refreshCheckoutViews()
            viewModel.startMessageLoop()
            viewModel.finishCheckout()
            viewModel.pendingCheckout = null
            viewModel.emitEvent(445, null)
        }
        callback()
        viewModel.fetchEventWithCallback(EventResultHandler(0))
    }
}
