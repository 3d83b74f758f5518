/*
 * Requests an email one-time code for the given address. It then stores the returned session id,
 * marks the view model as verifying email and calls onDone.
 */
package identification

import app.core2.CoroutineBuilders
import app.remote.calls.EmailCheckCall
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SendOTPModel

class EmailVerifyStart(
    private val viewModel: IdentificationViewModel,
    private val email: String,
    private val onDone: () -> Unit
) {

    suspend fun run() {

        val repository = viewModel.repository as PushTokenRepository

        val mailResponse = CoroutineBuilders.runInRepository(
            repository,
            EmailCheckCall(email, repository, null)
        )

        viewModel.sessionId =
            (mailResponse as BaseResponse<SendOTPModel>).data?.sid

        // The address is kept in verificationCode because SendOtpRequest reads it from there when
        // it resends an email code.
        viewModel.verificationCode = email
        viewModel.verificationType = "VERIFY_EMAIL"

        onDone()
    }
}
