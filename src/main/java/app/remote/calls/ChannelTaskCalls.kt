package app.remote.calls

// Space reads of ChannelTask under the names its view models call; each returns the envelope.

/** The space with the given slug (the channel endpoint; SpaceLoader2 sends an empty slug when none is known). */
suspend fun ChannelTask.getSpace(slug: String) = api.getChannelBySlug(slug).bodyOrThrow()

/** The participants of group conversation [conversationId] (ChatViewModel.openChat's group branch); null when none came. */
suspend fun ChannelTask.getParticipants(conversationId: String, userId: String) =
    api.getParticipants(conversationId, userId).bodyOrThrow()?.data?.results
