package app.remote.calls

import retrofit2.Response

/**
 * Page is fixed at 1; only the size varies.
 */
suspend fun PostRepository.queryPaged(title: String, type: String, size: Int): Response<*> {
    return api.getChannelCollectionPostsPaged(
        channelSlug = title,
        collectionId = type,
        page = 1,
        pageSize = size
    )
}

/** The call as an object, in the argument order its callers use. */
class QueryPaged(private val pageSize: Int, private val userId: String, private val type: String, private val store: PostRepository) {
    suspend operator fun invoke() = store.queryPaged(userId, type, pageSize)
}
