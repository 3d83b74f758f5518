/*
 * A deferred call that fetches the exchange rate for key.
 */
package app.remote.calls

class SingleKeyRequest(
    private val key: String,
    private val repo: PushTokenRepository,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getExchangeRate(key)
}
