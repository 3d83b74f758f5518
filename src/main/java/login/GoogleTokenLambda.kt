/*
 * Same flow as googleLogin, but it uses SendAuthorizedRequestSuspend within turnstileRepository's
 * context; signupMethod is still "google" and the possibly null token goes to completeTokenLogin.
 */
package login

import com.drasavio.android.model.TokenModel
import app.remote.calls.SendAuthorizedRequestSuspend

suspend fun googleToken(
    viewModel: AuthViewModel,
    token: String,
    refreshToken: String,
    onSuccess: () -> Unit,
) {
    val challengeId = viewModel.turnstile?.challengeId
    val response = viewModel.turnstileRepository.withContext {
        SendAuthorizedRequestSuspend(token, viewModel.turnstileRepository, refreshToken, challengeId).call()
    }
    val tokenData = response.data as TokenModel?
    viewModel.signupMethod = "google"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
