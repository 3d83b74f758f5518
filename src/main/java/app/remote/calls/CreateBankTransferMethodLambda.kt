package app.remote.calls

import com.drasavio.android.data.remote.body.CreateBankTransferMethodBody
import com.drasavio.android.model.BankTransferMethodBillingDetail

/**
 * Holds the inputs for one create-bank-transfer-method request and sends it when invoked; the
 * result is returned untyped as Any?.
 */
class CreateBankTransferMethodLambda(
    private val userId: String,
    private val accountName: String,
    private val billingAddress: String,
    private val billingCity: String,
    private val billingPostalCode: String,
    private val bankName: String,
    private val repository: PurchaseManager,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val temp1 = BankTransferMethodBillingDetail(
            accountName, billingAddress, billingCity
        )
        // Postal code and bank name go on the body itself, while name, address and city are
        // grouped into the billing detail.
        val temp2 = CreateBankTransferMethodBody(userId, temp1, billingPostalCode, bankName)
        return repository.billingApi.createBankTransferMethod(temp2)
    }
}
