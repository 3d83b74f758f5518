/*
 * Runs one file upload through the view model's retry path and returns its result.
 */
package app.post2

import com.drasavio.commoncomponents.easyphotopicker.MediaFile

/** Uploads a single MediaFile. */
class UploadFileCoroutine(private val viewModel: CreatePostViewModel, private val file: MediaFile) {
    suspend fun run() = viewModel.uploadFileWithRetry(file)
}
