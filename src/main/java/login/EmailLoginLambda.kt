/*
 * Logs in by running EmailLoginJob in spaceStore's context, records "email" as signupMethod and
 * passes the possibly null token to completeTokenLogin.
 */
package login

import app.remote.calls.EmailLoginJob
import com.drasavio.android.model.TokenModel

suspend fun emailLogin(
    viewModel: AuthViewModel,
    email: String,
    password: String,
    onSuccess: () -> Unit,
) {
    val response = viewModel.spaceStore.withContext {
        EmailLoginJob(email, password, viewModel.spaceStore).run()
    }
    val tokenData = response.data as TokenModel?
    viewModel.signupMethod = "email"
    viewModel.completeTokenLogin(tokenData, onSuccess)
}
