package login

import app.remote.calls.EmailLoginJob

suspend fun emailLogin(
    viewModel: AuthViewModel,
    email: String,
    password: String,
    onSuccess: () -> Unit,
) {
    // Runs through spaceStore, unlike the social logins, and sends no challenge id.
    val response = viewModel.spaceStore.withContext {
        EmailLoginJob(email, password, this).call()
    }
    val tokenData = response.data
    viewModel.signupMethod = "email"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
