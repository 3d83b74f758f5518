package app.remote.calls

/**
 * Background job that requests the media space info for the given value.
 */
class StringRequestJob(
    private val value: String,
    private val api: ChannelTask,
) {
    suspend fun run(): Any? {
        // Returns the API result untyped; callers must cast it.
        return api.api.getOrganizationMediaSpace(value)
    }
}
