/*
 * Fetches one channel's analytics by its key when invoked.
 */
package app.remote.calls

internal class LoadByKeyLambda(
    private val key: String,
    private val store: ChannelTask
) {
    suspend operator fun invoke() = store.api.getChannelAnalytics(key)
}
