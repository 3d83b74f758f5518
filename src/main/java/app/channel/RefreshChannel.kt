package app.channel

import app.remote.calls.ChannelTask
import app.remote.calls.fetchChannelInform

/** Loads the channel with the given slug again, so the server's state after a purchase is read. */
suspend fun refreshChannel(slug: String, repository: ChannelTask) = repository.fetchChannelInform(slug)
