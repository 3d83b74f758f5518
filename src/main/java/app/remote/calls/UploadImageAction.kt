/*
 * Uploads an image by turning the file into a request body and handing it to the repository's
 * local source to replace the file at path.
 */
package app.remote.calls

import app.callbacks.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadImageAction(private val file: File,private val repository: UploadTask,private val path: String, completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        val body = file.asRequestBody(FileUtils.getMimeType(file)?.toMediaTypeOrNull())
        // If no MIME type is detected, the body gets no media type and the call is passed
        // image/png.
        return repository.localSource.replaceFile(path, body, FileUtils.getMimeType(file) ?: "image/png")
    }
}
