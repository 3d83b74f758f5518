/*
 * Suspend block that stores method as vm.selectedPayoutState, runs a PairedStringCall on
 * vm.repository with the method id (empty when null) and id, saves response.data as vm.feeResult,
 * then invokes callback when non-null.
 */
package app.wallet

import app.remote.calls.PairedStringCall
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.PayoutFeeResultModel
import kotlinx.coroutines.CoroutineScope

class FetchPayoutFee(
    private val vm: WithdrawViewModel,
    private val method: AvailableMethodModel,
    private val id: String,
    private val callback: (() -> Unit)?,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.selectedPayoutState.value = method

        val response = vm.repository.execute(PairedStringCall(method.id.orEmpty(), id, vm.repository))

        vm.feeResult = response.data as PayoutFeeResultModel?
        callback?.invoke()
    }
}
