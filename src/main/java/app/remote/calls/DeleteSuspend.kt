package app.remote.calls

/**
 * Passes id straight to getFollowedChannelFeed and returns its result.
 */
suspend fun deleteSuspend(source: PostRepository, id: Int) = source.api.getFollowedChannelFeed(id)
