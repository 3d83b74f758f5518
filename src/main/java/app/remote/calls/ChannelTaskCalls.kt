package app.remote.calls

// Space reads of ChannelTask under the names its view models call; each returns the envelope.

/** The space with the given slug (the channel endpoint; SpaceLoader2 sends an empty slug when none is known). */
suspend fun ChannelTask.getSpace(slug: String) = api.getChannelBySlug(slug).bodyOrThrow()

/** The participants of group conversation [conversationId] (ChatViewModel.openChat's group branch); null when none came. */
suspend fun ChannelTask.getParticipants(conversationId: String, userId: String) =
    api.getParticipants(conversationId, userId).bodyOrThrow()?.data?.results

/** The balance of game [gameId] in the user's channel (the game sheet's check-balance option). */
suspend fun ChannelTask.getGameBalance(gameId: String) = api.getGameBalance(gameId).bodyOrThrow()

/** Moves game [gameId] to the user's games (the game sheet's transfer option). */
suspend fun ChannelTask.transferToMyGame(gameId: String) =
    api.transferToMyGame(java.util.Collections.singletonMap("game_id", gameId)).bodyOrThrow()
