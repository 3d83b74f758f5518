/*
 * Fetches one withdrawal record's detail by transactionId and passes it to onLoaded. onLoaded is
 * not called when the response has no data.
 */
package app.wallet

import app.remote.calls.withdrawRecordDetailCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TransactionNewModel

internal suspend fun loadTransaction(
    viewModel: DetailViewModel,
    transactionId: String,
    onLoaded: (TransactionNewModel) -> Unit,
) {
    val data = (viewModel.repository.withdrawRecordDetailCall(transactionId) as BaseResponse<TransactionNewModel>).data
    if (data != null) {
        onLoaded(data)
    }
}
