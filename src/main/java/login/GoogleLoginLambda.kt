package login

import app.remote.calls.SendAccessTokenCoroutine

suspend fun googleLogin(
    viewModel: AuthViewModel,
    token: String,
    refreshToken: String,
    onSuccess: () -> Unit,
) {
    // Null when no turnstile result is held; passed on unchanged.
    val challengeId = viewModel.turnstile?.challengeId
    val response = viewModel.sessionRepository.withContext {
        SendAccessTokenCoroutine(token, this, refreshToken, challengeId).call()
    }
    val tokenData = response.data
    // Set before completeTokenLogin so the completion step sees this method.
    viewModel.signupMethod = "google"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
