/*
 * Builds a US bank transfer payment method request and sends it through the purchase service's
 * API, returning that call's result. Name, address line, city, state and postal code nest as
 * billing details, while user id, payment type and transfer id stay top-level.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateBankTransferMethodUsBody
import com.drasavio.android.model.BankTransferMethodUsBillingDetail

suspend fun createBankTransferMethodUsLambda(
    userId: String,
    accountName: String,
    addressLine1: String,
    city: String,
    state: String,
    postalCode: String,
    paymentType: String,
    bankTransferId: String,
    service: PurchaseManager
) = service.api.createBankTransferUsMethod(
    CreateBankTransferMethodUsBody(
        userId = userId,
        billingDetails = BankTransferMethodUsBillingDetail(
            name = accountName,
            line1 = addressLine1,
            city = city,
            state = state,
            postalCode = postalCode
        ),
        paymentType = paymentType,
        bankTransferId = bankTransferId
    )
)
