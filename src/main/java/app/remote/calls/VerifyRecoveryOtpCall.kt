package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Verifies the recovery e-mail with the otp set on the passcode body.
 */
class VerifyRecoveryOtpCall(private val repository: DownloadTask, private val body: PasscodeBody, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.verifyRecoveryEmail(body)
}
