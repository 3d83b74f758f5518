package app.remote.calls

/**
 * Background job that asks for the own channel with auto_create `false`.
 */
class BooleanRequestJob(
    private val api: ChannelTask,
) {
    suspend fun run(): Any? {
        // The flag is always false; this job never creates the channel.
        return api.api.getOrCreateMyChannel(false)
    }
}
