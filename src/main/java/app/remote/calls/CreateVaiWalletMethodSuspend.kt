/*
 * Wraps one create-wallet-method call in a suspending object: the constructor holds the arguments
 * until invoke sends them through the purchase manager's billing API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateVaiWalletMethodBody
import com.drasavio.android.model.VaiWalletMethodBillingDetailModel

/**
 * Builds a create-wallet-method request from plain strings; walletAddress is wrapped in a
 * VaiWalletMethodBillingDetailModel before sending.
 */
class CreateVaiWalletMethodSuspend(
    private val payoutMethodId: String,
    private val walletAddress: String,
    private val contactName: String,
    private val contactEmail: String,
    private val holder: PurchaseManager
) {
    /**
     * The body takes its fields in this order: payout method id, billing detail, contact name,
     * contact email. Each invoke sends a new request.
     */
    suspend fun invoke() =
        holder.billingApi.createVaiWalletMethod(
            CreateVaiWalletMethodBody(
                payoutMethodId,
                VaiWalletMethodBillingDetailModel(walletAddress),
                contactName,
                contactEmail
            )
        )
}
