package inbox

import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.TransactionHistoryModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.FetchByIdCall

/**
 * Same flow as the delete variant, but the transaction is fetched by id.
 */
internal class ReadAndFetchTransactionCopyCoroutine(
    private val model: InBoxModel,
    private val viewModel: InboxViewModel,
    private val id: String,
    private val callback: (TransactionHistoryModel?) -> Unit
) {
    suspend operator fun invoke() {
        // Marking read runs before the fetch, so the list updates even if the fetch result is
        // null.
        if (!model.read) {
            viewModel.markReadInList(model.id)
        }
        val resp = execute(viewModel.transactionRepository, FetchByIdCall(id, viewModel.transactionRepository))
        callback(resp.data as TransactionHistoryModel?)
    }
}
