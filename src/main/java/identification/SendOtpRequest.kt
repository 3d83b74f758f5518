/*
 * Re-sends a one-time code using the state that an earlier verification start left in the view
 * model, and replaces sessionId with the new one.
 */
package identification

import app.core2.CoroutineBuilders
import app.remote.calls.EmailCheckCall
import app.remote.calls.PhoneNumberSubmitLambda
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SendOTPModel

class SendOtpRequest(
    private val viewModel: IdentificationViewModel
) {

    suspend fun run() {
        // Any type other than VERIFY_EMAIL, including null, takes the phone branch.
        val isEmail = viewModel.verificationType.equals("VERIFY_EMAIL")
        val repository = viewModel.repository as PushTokenRepository

        if (!isEmail) {
            val phoneResponse = CoroutineBuilders.runInRepository(
                repository,
                PhoneNumberSubmitLambda(
                    viewModel.country?.countryCode ?: "",
                    viewModel.message,
                    repository,
                    null
                )
            )

            viewModel.sessionId =
                (phoneResponse as BaseResponse<SendOTPModel>).data?.sid

        } else {
            val mailResponse = CoroutineBuilders.runInRepository(
                repository,
                EmailCheckCall(
                    viewModel.verificationCode ?: "",
                    repository,
                    null
                )
            )

            viewModel.sessionId =
                (mailResponse as BaseResponse<SendOTPModel>).data?.sid
        }
    }
}
