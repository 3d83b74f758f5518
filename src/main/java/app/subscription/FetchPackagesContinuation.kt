package app.subscription

private class FetchPackagesContinuation(
    private val viewModel: ModerationViewModel,
    private val callback: (List<*>?) -> Unit
) {
    suspend operator fun invoke() {
        // The callback gets null when the response has no data.
        val response = viewModel.membershipRepository.getChannelPackages()
        val packages = response.data
        callback(packages)
    }
}
