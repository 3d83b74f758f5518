package app.remote.calls

/**
 * Despite the class name, this deletes the social link with the given id.
 */
class FetchDetailAction(private val service: ChannelTask,private val id: String) {
    suspend operator fun invoke() = service.api.deleteSocialLink(id)
}
