/*
 * Requests a phone one-time code for the given number. It then stores the returned session id,
 * marks the view model as verifying phone and calls onDone.
 */
package identification

import app.core2.CoroutineBuilders
import app.remote.calls.PhoneNumberSubmitLambda
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.Country
import com.drasavio.android.model.SendOTPModel

class PhoneVerifyStart(
    private val viewModel: IdentificationViewModel,
    private val country: Country?,
    private val phone: String,
    private val onDone: () -> Unit
) {

    suspend fun run() {

        val repository = viewModel.repository as PushTokenRepository

        val phoneResponse = CoroutineBuilders.runInRepository(
            repository,
            PhoneNumberSubmitLambda(
                country?.countryCode ?: "",
                phone,
                repository,
                null
            )
        )

        viewModel.sessionId =
            (phoneResponse as BaseResponse<SendOTPModel>).data?.sid

        // verificationCode is left unchanged here; SendOtpRequest resends phone codes using
        // viewModel.message and viewModel.country instead.
        viewModel.verificationType = "VERIFY_PHONE"

        onDone()
    }
}
