/*
 * Fetches data for the saved exchange currency, publishes it with the currency, persists it, then
 * waits 800 ms before onComplete.
 */
package app.account

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.delay

suspend fun AccountViewModel.fetchAndReportWithCallback(onComplete: () -> Unit) {
    val currencyResult = userRepository.fetchPageByName(SharedPrefsStore.AppSession.currencyExchange)
    val value = currencyResult.data
    // Missing data is emitted and saved as "0".
    channelNameFlow.emit(value ?: "0")
    currencyFlow.emit(SharedPrefsStore.AppSession.currencyExchange)
    SharedPrefsStore.AppSession.saveExchangeRateData(value ?: "0")
    delay(800)
    onComplete()
}
