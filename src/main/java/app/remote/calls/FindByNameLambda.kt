package app.remote.calls

/**
 * The name is passed through to getTopStars without changes.
 */
suspend fun findByNameLambda(repository: StoryTask, name: String): ApiResponse<TopStarsPayload> {
    return repository.api.getTopStars(name)
}
