package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePaypalMethodBody
import com.drasavio.android.model.PaypalMethodBillingDetailModel

/**
 * Creates a PayPal payment method from payer id and email, with the OTP sent for verification.
 */
suspend fun CreatePaypalMethodRequest(userId: String, payerId: String, email: String, provider: String, otp: String, repository: PurchaseManager) = repository.api.createPaypalMethod(
    CreatePaypalMethodBody(
        userId = userId,
        billingDetail = PaypalMethodBillingDetailModel(payerId, email),
        provider = provider,
        otpCode = otp
    )
)
