/*
 * Fetches the payout config for one method id and hands it to onResult as an AvailableMethodModel
 * built field by field, the same mapping LoadPayoutMethodsCoroutine applies to each listed method.
 * When response.data is null, the callback is never invoked, so the caller receives no signal that
 * the config was missing.
 */
package app.wallet

import app.remote.calls.FetchPayoutConfigRequest
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.PayoutConfigDetailModel

class MapPayoutMethodCoroutine(
    private val viewModel: WithdrawViewModel,
    private val methodId: String,
    private val onResult: PayoutCallback
) {
    suspend fun invoke() {
        val request = FetchPayoutConfigRequest(methodId, viewModel.repository)
        // A null contact name or email becomes an empty string, and the fifth positional argument
        // is fixed to false.
        val response = viewModel.repository.callApi(request)
        (response.data as PayoutConfigDetailModel?)?.let { data ->
            onResult.invoke(
                AvailableMethodModel(
                    data.id,
                    data.payoutDetail.holderName,
                    data.payoutMethodInfo.name,
                    data.payoutMethodInfo.slug,
                    false,
                    data.payoutMethodInfo.id,
                    data.payoutMethodInfo,
                    data.payoutDetail,
                    createAt = data.createdAt,
                    isActive = data.payoutMethodInfo.isActive,
                    logo = data.payoutMethodInfo.logo,
                    contactName = data.contactName ?: "",
                    contactEmail = data.contactEmail ?: "",
                    feeFlatAmount = data.payoutMethodInfo.feeFlatAmount,
                    feePercentRate = data.payoutMethodInfo.feePercentRate,
                    processingTimeNote = data.payoutMethodInfo.processingTimeNote,
                    config = data.payoutMethodInfo.config
                )
            )
        }
    }
}
