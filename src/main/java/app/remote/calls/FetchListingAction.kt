package app.remote.calls

/**
 * Despite the class name, this unpins the channel with the given id.
 */
class FetchListingAction(private val service: ChannelTask,private val id: String) {
    suspend operator fun invoke() = service.api.unpinChannel(id)
}
