/*
 * Uploads a file as the multipart part "image", named after the file, together with the given path
 * and size, and returns the response untyped.
 */
package app.remote.calls

import app.callbacks.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Background job that uploads a file as the multipart "image" part.
 */
class ImageUploadJob(
    private val file: File,
    private val api: ChatRepository,
    private val path: String,
    private val size: Int,
) {
    suspend fun run(): Any? {
        // A missing or unparsable MIME type yields null, so the part carries no content type.
        val mediaType = FileUtils.getMimeType(file)?.toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)

        return api.api.uploadMessageImage(path, size, part)
    }
}
