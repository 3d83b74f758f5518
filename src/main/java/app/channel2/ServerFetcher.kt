package app.channel2

import app.callbacks.FileUtils
import app.remote.calls.uploadCoverLinkRequest
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.BannerModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The channel details save when new media were picked (SaveChannelDetailsCoroutine): the picked
 * profile picture and cover are uploaded to fresh upload links, their serve urls go into the
 * body's images (thumb and cover), and then the body is saved as SpaceEditViewModel.saveChannel does.
 */
class ServerFetcher(
    private val viewModel: SpaceEditViewModel,
    private val profilePicPath: String?,
    private val avatarVideoPath: String?,
    private val coverPhotoPath: String?,
    private val body: UpdateMyChannelBody,
    private val onSave: () -> Unit,
    private val onShow: (String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val images = body.images ?: BannerModel()
        profilePicPath?.let { images.thumb = upload(it) ?: images.thumb }
        coverPhotoPath?.let { images.cover = upload(it) ?: images.cover }
        body.images = images
        viewModel.saveChannel(body, onSave, onShow)
    }

    /** Uploads the file at [path] and gives the url it is served from, or null with no link. */
    private suspend fun upload(path: String): String? {
        val repository = viewModel.uploadRepository
        val link = uploadCoverLinkRequest(repository).body()?.data ?: return null
        val file = File(path)
        val type = FileUtils.getMimeType(file) ?: "image/jpeg"
        repository.localSource.uploadFile(link.uploadUrl.orEmpty(), file.asRequestBody(type.toMediaTypeOrNull()), type)
        return link.serveUrl
    }
}
