package app.remote.calls

/**
 * Returns the preview response for the given token as is.
 */
suspend fun fetchByTokenJob(
    authRepo: AccountTask,
    token: String,
) = authRepo.api.getStreamingPreview(token)
