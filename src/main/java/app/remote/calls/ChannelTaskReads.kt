package app.remote.calls

// Reads of ChannelTask that the space and membership steps call; each returns the envelope.

/** The post with the given id (SpaceFetchCoroutine). */
suspend fun ChannelTask.fetchPost(postId: String) = api.getPost(postId).bodyOrThrow()

/** The analytics of the channel whose slug is given (ChannelAnalyticsFetcher passes the channel id it holds). */
suspend fun ChannelTask.fetchChannelAnalytics(channelId: String) = api.getChannelAnalytics(channelId).bodyOrThrow()
