/*
 * Stores the fetched submission list on the view model, clears country when the current submission
 * has a phone field, then calls onComplete.
 */
package identification

suspend fun fetchList(viewModel: IdentificationViewModel, onComplete: () -> Unit) {
    val submissions = viewModel.repository.fetchList().data?.results
    viewModel.submissions = submissions
    if (viewModel.getCurrentSubmission()?.fieldPhone() != null) {
        viewModel.country = null
        viewModel.getCurrentSubmission()?.fieldPhone()
    }
    onComplete()
}
