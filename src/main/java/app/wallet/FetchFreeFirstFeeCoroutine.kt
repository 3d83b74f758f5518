package app.wallet

import app.remote.calls.ClearSessionCall
import app.ui.helpers.toBooleanOrFalse
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Loads the first-transaction fee info and emits its `isFree` flag
 * (false when missing) to [redirectState].
 */
suspend fun WithdrawViewModel.oneOffFetchFirstFreeFee() {
    val response = withContext(coroutineContext) {
        repository.processRequest(ClearSessionCall(repository))
    }
    // A missing response or a null isFree flag emits false.
    redirectState.emit(response.data?.isFree.toBooleanOrFalse())

}
