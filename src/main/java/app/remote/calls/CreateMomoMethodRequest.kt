package app.remote.calls

import com.drasavio.android.data.remote.body.CreateMomoMethodBody
import com.drasavio.android.model.MethodBillingDetailModel

/**
 * Creates a mobile-money payout method, pairing holder name and phone number as the payout detail,
 * with the contact name and email.
 */
suspend fun CreateMomoMethodRequest(payoutMethodId: String, holderName: String, phoneNumber: String, contactName: String, contactEmail: String, repository: PurchaseManager) = repository.api.createMomoMethod(
    CreateMomoMethodBody(
        payoutMethodId = payoutMethodId,
        payoutDetail = MethodBillingDetailModel(holderName = holderName, phoneNumber = phoneNumber),
        contactName = contactName,
        contactEmail = contactEmail
    )
)
