/*
 * Replaces the view model's submissions with the fetched list, or null.
 */
package identification

suspend fun preload(viewModel: IdentificationViewModel) {
    viewModel.submissions = viewModel.repository.fetchList().data?.results
}
