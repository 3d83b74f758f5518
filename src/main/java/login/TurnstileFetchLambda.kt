/*
 * Fetches a turnstile model, passes it, possibly null, to onResult, and then calls
 * finishTurnstileFetch.
 */
package login

import com.drasavio.android.model.TurnstileModel

suspend fun turnstileFetch(viewModel: AuthViewModel, onResult: (TurnstileModel?) -> Unit) {
    val result = viewModel.fetchTurnstileToken()
    onResult(result)
    viewModel.finishTurnstileFetch()
}
