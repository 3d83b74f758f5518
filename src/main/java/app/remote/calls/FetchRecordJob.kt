/*
 * Invoking it returns the holder api's getChannelActivityFeed result for key.
 */
package app.remote.calls

internal class FetchRecordJob(private val key: String, private val holder: ChannelTask) {
    suspend operator fun invoke() = holder.api.getChannelActivityFeed(key)
}
