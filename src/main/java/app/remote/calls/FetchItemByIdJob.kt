package app.remote.calls

/**
 * The content id is passed as is to getReplyPostsByUrl.
 */
suspend fun fetchItemByIdJob(
    itemRepo: PostRepository,
    contentId: String
) = itemRepo.api.getReplyPostsByUrl(contentId)

/** The call as an object, in the argument order its callers use. */
class FetchItemByIdJob(private val itemRepo: PostRepository, private val contentId: String, completion: Any? = null) {
    suspend operator fun invoke() = fetchItemByIdJob(itemRepo, contentId)
}
