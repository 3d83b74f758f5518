package app.remote.calls

// Loads one page of 20 entries.
suspend fun LoadPageRequest(repository: PostRepository, key: String, nextPage: Int) = repository.api.getReplyReactions(
    key,
    nextPage,
    20
)
