/*
 * Creates a channel panel, first uploading an optional local image to a pending upload link and
 * putting that link's serve URL into the request body.
 */
package app.channel2

import app.adapters.DismissLambda
import app.remote.calls.CreateChannelPanelCall
import com.drasavio.android.data.remote.body.CreateChannelPanelBody
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

/**
 * Uploads the optional panel image first, then creates the channel panel.
 */
suspend fun uploadChannelImageJob(
    inputImageString: String?,
    viewModel: SpaceEditViewModel,
    inputModel: CreateChannelPanelBody,
    inputString: String,
    onSuccessCallback: ((Any?) -> Unit),
    onFinishCallback: DismissLambda,
) {
    var getUploadLinkModel: GetUploadLinkModel? = null

    // With no image path, no upload happens and inputModel.image keeps its given value.
    if (inputImageString != null) {
        getUploadLinkModel = viewModel.storageRepository.uploadPending().data
        viewModel.storageRepository.uploadFile(
            getUploadLinkModel?.uploadUrl ?: "",
            File(inputImageString),
        )
        inputModel.image = getUploadLinkModel?.serveUrl
    }

    val response = viewModel.spaceRepository.safeApiCall(
        CreateChannelPanelCall(
            viewModel.spaceRepository,
            inputString,
            inputModel,
        )
    )

    // A null success counts as failure, and then neither callback runs.
    if (response.success == true) {
        onSuccessCallback(null)
        onFinishCallback.invoke()
    }
}
