/*
 * Creates a USDT payout method by building a request body and sending it through the purchase
 * manager's API, returning the call's result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateUsdtMethodBody
import com.drasavio.android.model.UsdtMethodBillingDetailModel

class CreateUsdtMethodAction(private val token: String,private val bankName: String,private val accountNumber: String,private val network: String,private val address: String,private val source: PurchaseManager) {
    suspend operator fun invoke(): Any? {
        // Bank name and account number go into the billing detail model, which the body carries
        // beside the token, network and address.
        val details = UsdtMethodBillingDetailModel(bankName, accountNumber)
        val body = CreateUsdtMethodBody(token, details, network, address)
        return source.api.createUsdtPayoutMethod(body)
    }
}
