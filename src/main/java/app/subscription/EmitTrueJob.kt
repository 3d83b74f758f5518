/*
 * Emits true into the view model's packageLoaded flow.
 */
package app.subscription

suspend fun emitTrueJob(viewModel: SubscriptionViewModel) {
    viewModel.packageLoaded.emit(true)
}
