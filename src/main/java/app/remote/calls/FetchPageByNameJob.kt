package app.remote.calls

/**
 * Fetches the exchange rate for the currency code the caller names.
 */
internal class FetchPageByNameJob(private val currency: String, private val holder: PushTokenRepository) {
    suspend operator fun invoke() = holder.api.getExchangeRate(currency)
}
