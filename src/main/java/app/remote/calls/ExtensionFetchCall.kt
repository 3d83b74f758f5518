package app.remote.calls

class ExtensionFetchCall(
    private val channelId: String,
    private val owner: SpaceRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The second argument is always the fixed string "v2".
        return owner.api.fetchExtensions(channelId, "v2")
    }
}
