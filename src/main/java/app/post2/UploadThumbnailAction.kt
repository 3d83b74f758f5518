/*
 * Uploads a video's thumbnail to the thumbnail upload URL carried by the model, logging any
 * failure instead of letting it reach the caller.
 */
package app.post2

import app.audience.VideoFileInfo
import app.media.AppLogger
import com.drasavio.android.model.VideoInformUploadModel

internal suspend fun uploadThumbnailFile(
    file: VideoFileInfo,
    viewModel: CreatePostViewModel,
    model: VideoInformUploadModel?
) {
    runCatching {
        // When the file has no thumbnail, no upload call is made.
        file.thumbnail?.let {
            viewModel.mediaRepository.uploadFile(
                model?.thumbnailUploadUrl.orEmpty(),
                it
            ).data
        }
    }.onFailure {
        AppLogger.error("FeedCreatorVM", "uploadVideo - uploadImageFile", it)
    }
}
