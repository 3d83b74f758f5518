package app.remote.calls

suspend fun requestUploadUrlJob(
    uploadRepo: ExtensionRepository,
    ext: String?
) = uploadRepo.api.generateImageUploadUrl(mapOf("extension" to (ext ?: "jpeg")))
