package login

import app.remote.calls.LoginWithEmail
import app.core2.CoroutineBuilders

/** Submits the stored verification data together with the given values, then calls [onComplete]. */
internal suspend fun AccountViewModel.refreshCoroutine(
    otp: String,
    account: String,
    onComplete: () -> Unit,
) {

    // verifyCode and pendingInput are read from state left by sendOtpCoroutine, so that step must
    // run first.
    CoroutineBuilders.execute(
        repository,
        LoginWithEmail(verifyCode, pendingInput, otp, account, repository, null)
    )
    onComplete()
}
