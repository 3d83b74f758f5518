/*
 * Reloads the saved payout configurations and turns them into the method-picker list. It waits 200
 * ms, syncs state, requests the list, clears the selection, emits the mapped methods with status
 * flags, and calls refreshData last on every path.
 */
package app.billing.task

import app.core2.CoroutineBuilders.Companion.request
import app.remote.calls.ClearCacheJob2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.PayoutConfigDetailModel
import kotlinx.coroutines.delay

internal suspend fun MethodPickerViewModel.payoutStateUpdater() {
    delay(200L)
    syncState()
    val response = request(repository, ClearCacheJob2(repository))
    // The selection is cleared before any list is emitted, so observers never pair the new list
    // with an old selection.
    selectedState.emit(null)
    (response.data as BaseListDataResponse<PayoutConfigDetailModel>?)?.let {
        if (it.results != null && it.results.isNotEmpty()) {
            val slist = it.results
            val methods: MutableList<AvailableMethodModel> = mutableListOf()

            // One model per result; it is marked selected only when its id equals query, and a
            // missing contact name or email becomes an empty string.
            slist.forEachIndexed { _, share ->
                val method = AvailableMethodModel(
                    share.id,
                    share.payoutDetail.holderName,
                    share.payoutMethodInfo.name,
                    share.payoutMethodInfo.slug,
                    share.id.equals(query),
                    share.payoutMethodInfo.id,
                    share.payoutMethodInfo,
                    share.payoutDetail,
                    createAt = share.createdAt,
                    isActive = share.payoutMethodInfo.isActive,
                    logo = share.payoutMethodInfo.logo,
                    contactName = share.contactName ?: "",
                    contactEmail = share.contactEmail ?: "",
                    feeFlatAmount = share.payoutMethodInfo.feeFlatAmount,
                    feePercentRate = share.payoutMethodInfo.feePercentRate,
                    processingTimeNote = share.payoutMethodInfo.processingTimeNote,
                    config = share.payoutMethodInfo.config
                )
                methods.add(method)
            }
            methodsState.emit(methods)
            successState.emit(false)
            loadingState.emit(false)
            errorState.emit(true)
        } else {
            // An empty result list and a null response end the same way.
            methodsState.emit(listOf<AvailableMethodModel>())
            successState.emit(true)
            loadingState.emit(false)
            errorState.emit(false)
        }
    } ?: run {
        methodsState.emit(listOf<AvailableMethodModel>())
        successState.emit(true)
        loadingState.emit(false)
        errorState.emit(false)
    }
    refreshData()
}
