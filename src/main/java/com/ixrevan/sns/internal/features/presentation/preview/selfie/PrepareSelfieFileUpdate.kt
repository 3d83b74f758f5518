package com.ixrevan.sns.internal.features.presentation.preview.selfie

import java.io.File

/** State update that stores the prepared selfie file. */
internal class PrepareSelfieFileUpdate(
    private val file: File?
) : suspend (SNSPreviewSelfieViewModel.ViewState) -> SNSPreviewSelfieViewModel.ViewState {

    /**
     * A null file is stored as is, so applying this update can also clear a previously prepared
     * file.
     */
    override suspend fun invoke(state: SNSPreviewSelfieViewModel.ViewState) = state.copy(file = file)
}
