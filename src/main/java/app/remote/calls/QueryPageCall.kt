package app.remote.calls

/**
 * Always fetches the first page with twenty followed channel lives.
 */
suspend fun PostRepository.queryPageCall(): Any? {
    return api.getFollowedChannelLives(1, 20)
}
