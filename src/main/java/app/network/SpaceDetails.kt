package app.network

import app.remote.calls.ChannelTask
import app.remote.calls.fetchChannelInform

/** The details of the space (channel) with this slug, as the server answers them. */
suspend fun space_details(slug: String, spaceService: ChannelTask) = spaceService.fetchChannelInform(slug)
