package app.wallet

import com.drasavio.android.model.PayoutOptionModel

fun selectPayoutOption(
    vm: WithdrawViewModel,
    id: String,
    callback: (PayoutOptionModel) -> Unit
) {
    // Every option whose id matches is selected in turn, so with duplicate ids the last one stays
    // selected; an unknown id does nothing.
    vm.errorsState.value.filter { it.id == id }.forEach { selected ->
        vm.selectedMethodState.value = selected
        vm.launchInBackground(vm.createViewModelScope()) {
            callback(selected)
        }
    }
}
