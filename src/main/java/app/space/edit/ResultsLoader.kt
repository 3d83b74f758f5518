package app.space.edit

import app.core2.CoroutineBuilders

class ResultsLoader(private val viewModel: SocialLinkViewModel) {
    suspend operator fun invoke() {
        val response = CoroutineBuilders.callApi(viewModel.repository) { viewModel.repository.api.getSocialLinks() }
        // A null body or null results leaves socialLinksState unchanged rather than setting it to null.
        response.suspendResult { data ->
            if (data?.results != null) {
                viewModel.socialLinksState.value = data.results
            }
        }
    }
}
