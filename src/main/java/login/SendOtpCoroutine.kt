/*
 * Records the verification method, runs a LoginWithIdentifier request and keeps the returned sid
 * in pendingInput, then calls onComplete; refreshCoroutine later sends verifyCode and
 * pendingInput.
 */
package login

import app.remote.calls.LoginWithIdentifier
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SendOTPModel

/** Requests an OTP and keeps the returned sid for the verification step. */
internal suspend fun AccountViewModel.sendOtpCoroutine(
    otp: String,
    account: String,
    password: String,
    onComplete: () -> Unit,
) {
    verifyMethod = otp
    // For any other otp value, verifyCode keeps its earlier value.
    if (otp == "email") verifyCode = account

    val models = CoroutineBuilders.execute(
        repository,
        LoginWithIdentifier(otp, account, password, repository, null)
    ) as BaseResponse<*>

    // Null data or a null sid leaves pendingInput null.
    val model = models.data as SendOTPModel?
    pendingInput = model?.sid
    onComplete()
}
