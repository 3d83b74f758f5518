package app.remote.calls

import com.drasavio.android.data.remote.body.CreateMomoMethodBody
import com.drasavio.android.model.MethodBillingDetailModel

/**
 * Creates a mobile-money payment method, pairing phone number and name as the billing detail and
 * sending the OTP for verification.
 */
suspend fun CreateMomoMethodRequest(userId: String, phoneNumber: String, name: String, provider: String, otp: String, repository: PurchaseManager) = repository.api.createMomoMethod(
    CreateMomoMethodBody(
        userId = userId,
        billingDetail = MethodBillingDetailModel(phoneNumber, name),
        provider = provider,
        otpCode = otp
    )
)
