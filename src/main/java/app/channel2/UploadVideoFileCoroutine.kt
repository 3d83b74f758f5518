/*
 * Uploads a video by running UploadVideoAction with the file, the storage repository and the
 * link's upload URL inside withRepository. Any failure is logged under the fragment's class name
 * instead of being thrown, so callers cannot tell whether the upload succeeded.
 */
package app.channel2

import app.core2.withRepository
import app.media.AppLogger
import app.remote.calls.UploadVideoAction
import app.space.edit.SpaceEditFragment
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

suspend fun SpaceEditViewModel.uploadVideoFile(keyLinkModel: GetUploadLinkModel?, file: File) {

    runCatching {
        val repository = storageRepository
        repository.withRepository {
            UploadVideoAction(file, repository, keyLinkModel?.uploadUrl ?:"")()
        }.data
    }.onFailure {
        AppLogger.error(
            SpaceEditFragment::class.java.simpleName,
            "uploadVideo - uploadVideoFile",
            it
        )
    }
}
