package com.ixrevan.sns.internal.features.presentation.preview.selfie

/** State update that toggles whether the content is shown. */
internal class ShowContentUpdate(
    private val visible: Boolean
) : suspend (SNSPreviewSelfieViewModel.ViewState) -> SNSPreviewSelfieViewModel.ViewState {

    /**
     * Only contentShown changes; every other field of the state is carried over by copy.
     */
    override suspend fun invoke(state: SNSPreviewSelfieViewModel.ViewState) = state.copy(contentShown = visible)
}
