/*
 * Publishes the channel slug to queryState, then loads revenue for the period through callApi and
 * stores response.data, which may be null, in revenueState.
 */
package app.creator.earnings

import app.core2.CoroutineBuilders
import app.prefs.SharedPrefsStore

suspend fun SpendMoneyViewModel.fetchRevenue(period: String) {
    val username = SharedPrefsStore.getChannelSlug()
    queryState.emit(username)
    val response = CoroutineBuilders.callApi(repository) {
        repository.api.getInteractionRevenue(period)
    }
    val model = response.data
    revenueState.value = model
}
