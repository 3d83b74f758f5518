/*
 * Runs one channel-creation request as a suspending step: run() builds the request body from the
 * constructor values, optionally stores an image through the view model's storage repository, then
 * calls the space repository's API. It reports back through two callbacks, fired in a fixed order
 * and only when the response says success == true.
 */
package app.channel2

import app.remote.calls.bodyOrThrow
import com.drasavio.android.data.remote.body.CreateChannelPanelBody
import java.io.File

/**
 * Creates the channel panel; when an image path is given, the image is uploaded
 * first and its served URL is put on the request body.
 */
class AvatarUploadJob {

    /**
     * run() always passes null here, and calls it just before onDone.
     */
    private val onSuccess: (String?) -> Unit

    private val channelDescription: String

    private val viewModel: SpaceEditViewModel

    private val imagePath: String?

    private val channelName: String

    private val channelHandle: String

    private val onDone: () -> Unit

    constructor(
        channelName: String,
        channelDescription: String,
        channelHandle: String,
        imagePath: String?,
        viewModel: SpaceEditViewModel,
        onSuccess: (String?) -> Unit,
        onDone: () -> Unit
    ) {
        this.channelName = channelName
        this.channelDescription = channelDescription
        this.channelHandle = channelHandle
        this.imagePath = imagePath
        this.viewModel = viewModel
        this.onSuccess = onSuccess
        this.onDone = onDone
    }

    suspend fun run() {
        val body = CreateChannelPanelBody(
            this.channelName,
            null,
            this.channelDescription,
            this.channelHandle
        )

        val imagePath = this.imagePath
        if (imagePath != null) {
            // The pending-upload response supplies both the URL the file is sent to and the
            // serveUrl later stored on the body.
            val response = this.viewModel.storageRepository.uploadPending()

            val data = response.data
            var url = if (data != null) data.uploadUrl else null
            // When data or its uploadUrl is null, the URL becomes an empty string so uploadFile
            // still receives a String.
            if (url == null) {
                url = ""
            }

            val file = File(imagePath)
            this.viewModel.storageRepository.uploadFile(url, file)
            // If data was null, body.image is set to null.
            val link = data?.serveUrl
            body.image = link
        }

        val spaceRepository = this.viewModel.spaceRepository
        val response = spaceRepository.api.createChannelPanel(body).bodyOrThrow()

        // A success of false or null ends run() without calling either callback.
        if (response.success == true) {
            this.onSuccess(null)
            this.onDone()
        }
    }
}
