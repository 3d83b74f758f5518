package app.remote.calls

/**
 * The content id is passed as is to getReplyPostsByUrl.
 */
suspend fun fetchItemByIdJob(
    itemRepo: PostRepository,
    contentId: String
) = itemRepo.api.getReplyPostsByUrl(contentId)
