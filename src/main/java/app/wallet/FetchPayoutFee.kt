package app.wallet

import app.remote.calls.PairedStringCall
import com.drasavio.android.model.AvailableMethodModel

fun fetchPayoutFee(
    vm: WithdrawViewModel,
    method: AvailableMethodModel,
    id: String,
    callback: (() -> Unit)?
) {
    vm.launchInBackground {
        // The method is stored before the fee request, so it is already selected while the call is
        // pending.
        vm.selectedPayoutState.value = method

        // A null method id is sent as an empty string.
        val response = vm.repository.execute(PairedStringCall(method.id.orEmpty(), id, vm.repository))

        vm.feeResult = response.data
        // Runs after feeResult is assigned, so the callback can read the new fee.
        callback?.invoke()
    }
}
