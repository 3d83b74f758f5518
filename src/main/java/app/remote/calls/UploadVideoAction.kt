/*
 * Uploads a video by turning the file into a request body and handing it to the repository's local
 * source, which uploads it to path.
 */
package app.remote.calls

import app.callbacks.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadVideoAction(private val file: File,private val repository: UploadTask,private val path: String, completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        val body = file.asRequestBody(FileUtils.getMimeType(file)?.toMediaTypeOrNull())
        // If no MIME type is detected, the body gets no media type and the call is passed
        // video/mp4.
        return repository.localSource.uploadFile(path, body, FileUtils.getMimeType(file) ?: "video/mp4")
    }
}
