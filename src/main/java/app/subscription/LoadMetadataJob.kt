/*
 * Fetches events from the repository and stores their data in subMetadata.
 */
package app.subscription

suspend fun loadMetadataJob(viewModel: SubscriptionViewModel) {
    val data = viewModel.repository.fetchEvents().data
    viewModel.subMetadata.value = data
}
