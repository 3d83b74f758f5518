package app.remote.calls

import app.remote.repository.AccountRepository

class FetchAllCall(private val repository: AccountRepository) {
    /**
     * Takes no arguments and returns whatever getLastEvent returns.
     */
    suspend operator fun invoke() = repository.api.getLastEvent()
}
