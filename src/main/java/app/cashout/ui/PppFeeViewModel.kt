/*
 * Pages a fee list for the period set by PppOverviewFragment, and keeps in feeState the order
 * tapped there, for PppInfoFragment.
 */
package app.cashout.ui

import app.base.PagedListViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.remote.calls.PurchaseManager
import app.remote.calls.fetchData

class PppFeeViewModel(
    val repository: PurchaseManager
): PagedListViewModel(){

    /**
     * Empty until PppOverviewFragment copies the overview's id into it.
     */
    var period =""
    val feeState : MutableStateFlow<Any?> = MutableStateFlow(null)
    val feeFlow : StateFlow<Any?> = feeState.asStateFlow()


    override suspend fun fetchPage() {
        val response = repository.fetchData(period)
        // Null data skips onPageLoaded and leaves the list unchanged.
        response.data?.let { onPageLoaded(it) }
    }
}
