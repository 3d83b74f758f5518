package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePaypalMethodBody
import com.drasavio.android.model.PaypalMethodBillingDetailModel

/**
 * Creates a PayPal payout method from holder name and email, with the contact name and email.
 */
suspend fun CreatePaypalMethodRequest(payoutMethodId: String, holderName: String, email: String, contactName: String, contactEmail: String, repository: PurchaseManager) = repository.api.createPaypalMethod(
    CreatePaypalMethodBody(
        payoutMethodId = payoutMethodId,
        payoutDetail = PaypalMethodBillingDetailModel(holderName, email),
        contactName = contactName,
        contactEmail = contactEmail
    )
)
