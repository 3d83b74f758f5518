/*
 * Selects every entry of vm.errorsState whose id matches and launches callback with it in a fresh
 * view-model scope; no match does nothing, duplicates run callback once each with the last left
 * selected. SelectPayoutOption wraps this as a suspend block.
 */
package app.wallet

import com.drasavio.android.model.PayoutOptionModel
import kotlinx.coroutines.CoroutineScope

fun selectPayoutOption(
    vm: WithdrawViewModel,
    id: String,
    callback: (PayoutOptionModel) -> Unit
) {
    vm.errorsState.value.filter { it.id == id }.forEach { selected ->
        vm.selectedMethodState.value = selected
        vm.launchInBackground(vm.createViewModelScope()) {
            callback(selected)
        }
    }
}

/** selectPayoutOption as the block that ActionClickListener launches. */
class SelectPayoutOption(private val vm: WithdrawViewModel, private val id: String, private val callback: (PayoutOptionModel) -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectPayoutOption(vm, id) { callback(it) }
}
