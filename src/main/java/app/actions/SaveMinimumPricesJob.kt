package app.actions

import app.prefs.SharedPrefsStore
import app.remote.calls.getAppConfiguration

/**
 * Loads the app configuration and stores the minimum post and live prices in the shared preferences.
 */
class SaveMinimumPricesJob(
    private val viewModel: MainViewModel
) {
    suspend fun execute() {
        // A null configuration leaves both prices null, and those nulls are still passed to the
        // store.
        val appSettings = viewModel.eventRepository.getAppConfiguration().data
        val minPostPrice = appSettings?.minimumPostPrice()
        val minLivePrice = appSettings?.minimumLivePrice()

        // Persist
        SharedPrefsStore.instance.put("KEY_MINIMUM_POST_PRICE", minPostPrice)
        // The live price goes under the key ending in _NEW, so readers of the plain live key never
        // see it.
        SharedPrefsStore.instance.put("KEY_MINIMUM_LIVE_PRICE_NEW", minLivePrice)
    }
}
