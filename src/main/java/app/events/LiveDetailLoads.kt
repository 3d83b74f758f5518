package app.events

import app.remote.calls.FetchItemRequest
import app.remote.calls.getSpace
import com.drasavio.android.model.BalanceModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// The loads of LiveDetailViewModel, called from its Java through (scope, continuation) lambdas.

/** Stores the login state that the screen reads before running a logged-in action. */
fun saveLoginFlag(viewModel: LiveDetailViewModel, loggedIn: Boolean) {
    viewModel.eventState.value = loggedIn
}

/** Loads the event with [eventCode] (AccountTask's event request) and shows it. */
suspend fun loadEvent(viewModel: LiveDetailViewModel, eventCode: String) {
    viewModel.spaceState.value = viewModel.userRepository.login(eventCode).data
}

/** Loads the event and its channel's space at once; the space goes to priceState. */
suspend fun loadEventAndSpace(viewModel: LiveDetailViewModel, eventCode: String, channelSlug: String) = coroutineScope {
    val space = async { viewModel.settingsStore.getSpace(channelSlug, false) }
    loadEvent(viewModel, eventCode)
    viewModel.priceState.value = space.await()
}

/** Loads the recording of the shown event and hands it to [callback]; nothing while no event is loaded. */
suspend fun loadRecording(viewModel: LiveDetailViewModel, callback: (Any?) -> Any?) {
    val event = viewModel.spaceStateFlow.value ?: return
    callback(FetchItemRequest(viewModel.userRepository, event.code).body()?.data)
}

/** Stores each TVS balance of the user as the shown balance. */
suspend fun loadBalances(viewModel: LiveDetailViewModel) {
    val balances = viewModel.eventRepository.loadAll().data?.balances ?: return
    for (balance in balances) {
        if (balance.amountCurrency == "TVS") {
            viewModel.balanceState.value = BalanceModel(amount = balance.amount, amountCurrency = balance.amountCurrency)
        }
    }
}

/** A guest holds no coins: the shown balance is a zero TVS balance. */
fun saveGuestBalance(viewModel: LiveDetailViewModel) {
    viewModel.balanceState.value = BalanceModel(0.0, "TVS")
}

/** Loads the user's balances and compares the TVS one with the event price (see [checkBalance]). */
suspend fun checkEventBalance(viewModel: LiveDetailViewModel, callback: (Int, BalanceModel) -> Unit) {
    checkBalance(viewModel.eventRepository.loadAll().data, viewModel.spaceStateFlow.value, viewModel, callback)
}
