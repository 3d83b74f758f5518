package app.space.edit

class ResultsLoader(private val viewModel: SocialLinkViewModel) {
    suspend operator fun invoke() {
        val response = viewModel.repository.withContext(CallsWrapper(viewModel.repository))
        // A null body or null results leaves socialLinksState unchanged rather than setting it to null.
        response.suspendResult { data ->
            if (data?.results != null) {
                viewModel.socialLinksState.value = data.results
            }
        }
    }
}
