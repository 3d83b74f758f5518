package app.remote.calls

import retrofit2.Response

/**
 * Page is fixed at 1; only the size varies.
 */
suspend fun PostRepository.queryPaged(title: String, type: String, size: Int): Response<*> {
    return api.getChannelCollectionPostsPaged(
        title = title,
        type = type,
        page = 1,
        size = size
    )
}
