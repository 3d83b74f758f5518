/*
 * Uploads an image to the link's upload URL through the storage repository, and logs any failure
 * instead of throwing it.
 */
package app.channel2

import app.media.AppLogger
import app.space.edit.SpaceEditFragment
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

suspend fun SpaceEditViewModel.uploadImageFile(file: File?, keyLinkModel: GetUploadLinkModel?) {

    runCatching {
      // Because runCatching is inline, a null file returns from the whole function, so nothing is
      // uploaded or logged.
      file ?: return
        storageRepository.uploadFile(
            keyLinkModel?.uploadUrl?:"", file)
            .data

    }.onFailure {
        AppLogger.error(
            SpaceEditFragment::class.java.simpleName,
            "uploadVideo - uploadImageFile",
            it
        )
    }



}
