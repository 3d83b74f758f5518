/*
 * Each invoke asks the ChannelTask API to pin the channel identified by key.
 */
package app.remote.calls


class FetchUserCall(
    private val key: String,
    private val repository: ChannelTask, completion: Any? = null
) {
    suspend operator fun invoke() = repository.api.pinChannel(key)
}
