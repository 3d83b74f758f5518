package app.wallet

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.FreeFirstTransactionFeeModel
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
        repository.execute(ClearSessionCall(repository)) as BaseResponse<FreeFirstTransactionFeeModel>
    }
    // A missing response or a null isFree flag emits false.
    redirectState.emit(response.data?.isFree.toBooleanOrFalse())

}
