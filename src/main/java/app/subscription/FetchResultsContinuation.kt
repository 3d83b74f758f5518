package app.subscription

private class FetchResultsContinuation(
    private val viewModel: ModerationViewModel,
    private val eventCode: String,
    private val callback: (List<*>?) -> Unit
) {
    suspend operator fun invoke() {
        val response = viewModel.membershipRepository.fetchResults(eventCode)
        // The callback gets null when either the data or its results are missing.
        val data = response.data?.results
        callback(data)
    }
}
