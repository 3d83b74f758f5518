package login

import app.remote.calls.SignedAuthCall

suspend fun facebookLogin(
    viewModel: AuthViewModel,
    token: String,
    refreshToken: String,
    onSuccess: () -> Unit,
) {
    // Null when no turnstile result is held; the null is passed on unchanged to the call.
    val challengeId = viewModel.turnstile?.challengeId
    val response = viewModel.turnstileRepository.withContext {
        SignedAuthCall(token, this, refreshToken, challengeId).call()
    }
    val tokenData = response.data
    // Set before completeTokenLogin so the completion step records the facebook sign-up method.
    viewModel.signupMethod = "facebook"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
