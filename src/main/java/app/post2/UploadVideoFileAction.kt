/*
 * Sends a video file to the model's upload URL through the shared callApi helper, catching and
 * logging any failure so the calling coroutine continues with its next step.
 */
package app.post2

import app.media.AppLogger
import app.core2.CoroutineBuilders
import app.remote.calls.UploadVideoAction
import com.drasavio.android.model.VideoInformUploadModel
import java.io.File

internal suspend fun uploadVideoFile(
    viewModel: CreatePostViewModel,
    model: VideoInformUploadModel?,
    file: File
) {
    runCatching {
        val repository = viewModel.mediaRepository
        val uploadUrl = model?.uploadUrl.orEmpty()
        CoroutineBuilders.callApi(repository, UploadVideoAction(file, repository, uploadUrl, null)).data
    }.onFailure {
        AppLogger.error("FeedCreatorVM", "uploadVideo - uploadVideoFile", it)
    }
}
