package app.remote.calls

suspend fun requestUploadUrlJob(
    uploadRepo: UploadTask,
    ext: String?
) = uploadRepo.api.generateImageUploadUrl(mapOf("extension" to (ext ?: "jpeg")))

/** An upload link for one image of the given extension (requestUploadUrlJob's request). */
suspend fun UploadTask.requestUploadUrl(ext: String?) = requestUploadUrlJob(this, ext).bodyOrThrow()
