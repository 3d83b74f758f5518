package app.remote.calls

import com.drasavio.android.data.remote.body.CreateBankTransferMethodBody
import com.drasavio.android.model.BankTransferMethodBillingDetail

/**
 * Holds the inputs for one create-bank-transfer-method request and sends it when invoked; the
 * result is returned untyped as Any?.
 */
class CreateBankTransferMethodLambda(
    private val payoutMethodId: String,
    private val accountNumber: String,
    private val holderName: String,
    private val bankName: String,
    private val contactName: String,
    private val contactEmail: String,
    private val repository: PurchaseManager,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val temp1 = BankTransferMethodBillingDetail(
            accountNumber, holderName, bankName
        )
        // Contact name and email go on the body itself, while account number, holder name and
        // bank are grouped into the payout detail.
        val temp2 = CreateBankTransferMethodBody(payoutMethodId, temp1, contactName, contactEmail)
        return repository.billingApi.createBankTransferMethod(temp2)
    }
}
