/*
 * Sends token, refreshToken and any turnstile challenge id through SendAccessTokenCoroutine in
 * sessionRepository's context, then sets signupMethod to "google" and calls completeTokenLogin.
 */
package login

import com.drasavio.android.model.TokenModel
import app.remote.calls.SendAccessTokenCoroutine

suspend fun googleLogin(
    viewModel: AuthViewModel,
    token: String,
    refreshToken: String,
    onSuccess: () -> Unit,
) {
    val challengeId = viewModel.turnstile?.challengeId
    val response = viewModel.sessionRepository.withContext {
        SendAccessTokenCoroutine(token, viewModel.sessionRepository, refreshToken, challengeId).call()
    }
    val tokenData = response.data as TokenModel?
    viewModel.signupMethod = "google"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
