package app.remote.calls

import com.drasavio.android.data.remote.body.CreateVaiWalletMethodBody
import com.drasavio.android.model.VaiWalletMethodBillingDetailModel

/**
 * Builds a create-wallet-method request from plain strings; billingDetails is wrapped in a
 * VaiWalletMethodBillingDetailModel before sending.
 */
class CreateVaiWalletMethodSuspend(
    private val walletKey: String,
    private val billingDetails: String,
    private val methodType: String,
    private val accountId: String,
    private val holder: PurchaseManager
) {
    suspend fun invoke() =
        holder.billingApi.createVaiWalletMethod(
            CreateVaiWalletMethodBody(
                walletKey,
                VaiWalletMethodBillingDetailModel(billingDetails),
                methodType,
                accountId
            )
        )
}
