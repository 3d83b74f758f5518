package app.campaign2

import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository

/** Uses the cached exchange-rate value if it is at most an hour old and not empty;
 *  otherwise fetches it, publishes it and stores the new time and value.
 */
class ResolveCachedTokenJob(private val viewModel: CampaignViewModel) {

    suspend fun run() {
        val prefs = SharedPrefsStore
        val ttl = prefs.getExchangeRateTimeToLive()
        val cached = prefs.getExchangeRateData()

        // The stored value is compared as a timestamp: saved at most 3,600,000 ms (one hour) ago.
        val freshEnough = System.currentTimeMillis() - ttl <= 3_600_000L
        val useCache = freshEnough && cached.isNotEmpty()

        if (useCache) {
            viewModel.exchangeRateToken.emit(cached)
            return
        }

        val cachedToken = prefs.getCurrencyExchange()
        val result = (viewModel.userSession as PushTokenRepository).fetchPageByName(cachedToken)
        val data = result.data
        // When the fetch fails, "0" is published but "" is stored, so the next run skips the cache
        // and fetches again.
        val token = data ?: "0"
        viewModel.exchangeRateToken.emit(token)

        // The time is saved even when the fetch fails.
        prefs.setExchangeRateTimeToLive()
        prefs.saveExchangeRateData(data ?: "")
    }
}
