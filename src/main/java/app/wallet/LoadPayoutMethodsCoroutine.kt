/*
 * Loads the user's saved payout methods, maps each result into an AvailableMethodModel, pushes the
 * list into extrasState and then asks the view model to refresh. agreedState ends up true whenever
 * there is nothing to show, whether the response carried no results or an empty list, and false
 * once at least one method arrives.
 */
package app.wallet

import app.remote.calls.getPayoutMethods
import com.drasavio.android.model.AvailableMethodModel
import kotlinx.coroutines.CoroutineScope

class LoadPayoutMethodsCoroutine(private val viewModel2: WithdrawViewModel, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // syncState runs only while extrasState is empty; a list that is already populated skips
        // it.
        if (viewModel2.extrasState.value.isEmpty()) viewModel2.syncState()

        val response =
            viewModel2.repository.getPayoutMethods()
        val results = response.data?.results

        // A missing data or results field is handled like an empty list, and refreshData still
        // runs on this early return.
        if (results == null) {
            viewModel2.extrasState.emit(emptyList())
            viewModel2.agreedState.emit(true)
            viewModel2.refreshData()
            return
        }

        viewModel2.agreedState.emit(results.isEmpty())

        val mappedList =
            ArrayList<AvailableMethodModel>()
        // Entries keep the response order; a null contact name or email becomes an empty string,
        // and the fifth positional argument is always false.
        for (item in results) {
            mappedList.add(
                AvailableMethodModel(
                    item.id,
                    item.payoutDetail.holderName,
                    item.payoutMethodInfo.name,
                    item.payoutMethodInfo.slug,
                    false,
                    item.payoutMethodInfo.id,
                    item.payoutMethodInfo,
                    item.payoutDetail,
                    createAt = item.createdAt,
                    isActive = item.payoutMethodInfo.isActive,
                    logo = item.payoutMethodInfo.logo,
                    contactName = item.contactName ?: "",
                    contactEmail = item.contactEmail ?: "",
                    feeFlatAmount = item.payoutMethodInfo.feeFlatAmount,
                    feePercentRate = item.payoutMethodInfo.feePercentRate,
                    processingTimeNote = item.payoutMethodInfo.processingTimeNote,
                    config = item.payoutMethodInfo.config
                )
            )
        }

        viewModel2.extrasState.emit(mappedList)
        viewModel2.refreshData()
    }
}
