/*
 * Sends token, refreshToken and any turnstile challenge id through SignedAuthCall in
 * turnstileRepository's context, sets signupMethod to "facebook", then finishes via
 * completeTokenLogin.
 */
package login

import com.drasavio.android.model.TokenModel
import app.remote.calls.SignedAuthCall

suspend fun facebookLogin(
    viewModel: AuthViewModel,
    token: String,
    refreshToken: String,
    onSuccess: () -> Unit,
) {
    // challengeId is null when no turnstile is held, and the call still proceeds.
    val challengeId = viewModel.turnstile?.challengeId
    val response = viewModel.turnstileRepository.withContext {
        SignedAuthCall(token, viewModel.turnstileRepository, refreshToken, challengeId)()
    }
    val tokenData = response.data as TokenModel?
    viewModel.signupMethod = "facebook"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
