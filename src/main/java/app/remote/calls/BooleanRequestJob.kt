package app.remote.calls

/**
 * Background job that calls the affiliate program switch with `false`.
 */
class BooleanRequestJob(
    private val api: ChannelTask,
) {
    suspend fun run(): Any? {
        // The flag is always false; this job can only switch the program off.
        return api.api.enableAffiliateProgram(false)
    }
}
