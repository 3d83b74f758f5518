package inbox

import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.TransactionHistoryModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.DeleteItemCoroutine

/**
 * The item's id and the transaction id are separate; only the transaction id goes to the remote
 * call.
 */
internal class ReadAndFetchTransactionCoroutine(
    private val model: InBoxModel,
    private val viewModel: InboxViewModel,
    private val id: String,
    private val callback: (TransactionHistoryModel?) -> Unit
) {
    suspend operator fun invoke() {
        // Items already read skip the extra read request and list rebuild.
        if (!model.read) {
            viewModel.markReadInList(model.id)
        }
        val resp = execute(viewModel.transactionRepository, DeleteItemCoroutine(id, viewModel.transactionRepository))
        callback(resp.data as TransactionHistoryModel?)
    }
}
