/*
 * Sends the tracking id, the transaction id and the current turnstile challenge id (null when no
 * turnstile is set) as a SendTokenSuspend call, then completes the token login with signup method
 * "line".
 */
package login

import app.remote.calls.SendTokenSuspend
import com.drasavio.android.model.TokenModel

internal suspend fun lineLoginAction(
    viewModel: AuthViewModel,
    trackingId: String,
    transactionId: String?,
    onSuccess: () -> Unit
) {
    val model =
        viewModel.turnstileRepository.execute(
            SendTokenSuspend(
                id = trackingId,
                api = viewModel.turnstileRepository,
                uid = transactionId,
                cid = viewModel.turnstile?.challengeId
            )
        )

    viewModel.signupMethod = "line"

    // The cast lets a null data through as null, but data of any other type throws
    // ClassCastException.
    viewModel.completeTokenLogin((model.data as TokenModel?), onSuccess)
}
