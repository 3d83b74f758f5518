/*
 * Gets an upload link, uploads the view model's file to it and sends the resulting serve URL for
 * verification. It then runs onDone on viewModel.uploadContext, after the verification call
 * returns.
 */
package identification

import app.core2.CoroutineBuilders
import app.media.AppLogger
import app.remote.calls.CreateLinkCall
import app.remote.calls.PushTokenRepository
import app.remote.calls.SendImageUrlVerification
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GetUploadLinkModel
import kotlinx.coroutines.withContext

class UploadAndSubmit(
    private val viewModel: IdentificationViewModel,
    private val onDone: () -> Unit
) {

    suspend fun run() {

        val repository = viewModel.repository as PushTokenRepository

        val uploadResponse =
            CoroutineBuilders.runInRepository(
                repository,
                CreateLinkCall(repository, null)
            )

        val uploadData =
            (uploadResponse as BaseResponse<GetUploadLinkModel>).data

        AppLogger.debug(
            "uploadImageAndSubmit " +
                    uploadData?.uploadUrl +
                    " -- " +
                    viewModel.file?.name,
            ""
        )

        val uploadUrl = uploadData?.uploadUrl
        val file = viewModel.file

        // If the link response has no upload URL or no file is set, the method ends after logging
        // and onDone is never called.
        if (uploadUrl != null && file != null) {

            AppLogger.debug("uploadImageAndSubmit uploadFile", "")

            viewModel.settings.uploadFile(
                uploadUrl,
                viewModel.file
            )

            // uploadData is non-null here because uploadUrl was read from it; a null serveUrl is
            // sent as an empty string.
            val imageUrl = uploadData!!.serveUrl

            CoroutineBuilders.runInRepository(
                repository,
                SendImageUrlVerification(imageUrl.orEmpty(), repository, null)
            )

            withContext(viewModel.uploadContext) {
                onDone()
            }
        }
    }
}
