/*
 * Fetches the page named by the saved exchange currency, emits and stores its data, then calls
 * onComplete after 800 ms.
 */
package app.account

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.delay

suspend fun AccountViewModel.fetchAndReport(onComplete: () -> Unit) {
    val withdrawResult = userRepository.fetchPageByName(
        SharedPrefsStore.AppSession.currencyExchange
    )
    val value = withdrawResult.data
    // Null data falls back to "0".
    channelNameFlow.emit(value ?: "0")
    currencyFlow.emit(SharedPrefsStore.AppSession.currencyExchange)
    SharedPrefsStore.AppSession.saveExchangeRateData(value ?: "0")
    delay(800)
    onComplete()
}
