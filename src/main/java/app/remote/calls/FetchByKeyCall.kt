package app.remote.calls

import app.remote.repository.AccountRepository

class FetchByKeyCall(
    private val repository: AccountRepository,
    private val key: String
) {
    /**
     * Forwards the stored key unchanged to getLiveInputPlayback.
     */
    suspend operator fun invoke() = repository.api.getLiveInputPlayback(key)
}
