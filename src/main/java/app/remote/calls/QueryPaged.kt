package app.remote.calls

/**
 * Page is fixed at 1; only the size varies.
 */
suspend fun PostRepository.queryPaged(title: String, type: String, size: Int): GeneralResponse<*> {
    return api.getChannelCollectionPostsPaged(
        title = title,
        type = type,
        page = 1,
        size = size
    )
}
