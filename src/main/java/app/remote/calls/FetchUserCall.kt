package app.remote.calls

import app.remote.repository.ChannelRepository

class FetchUserCall(
    private val key: String,
    private val repository: ChannelRepository
) {
    /**
     * Sends the stored key to pinChannel without any checks.
     */
    suspend operator fun invoke() = repository.api.pinChannel(key)
}
