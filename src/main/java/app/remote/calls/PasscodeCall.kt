package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Passes the body straight to verifyPasscode; compare passcodeSubmitCall, which verifies recovery
 * email.
 */
suspend fun DownloadTask.passcodeCall(body: PasscodeBody) = api.verifyPasscode(body)

/** The call as an object, in the argument order its callers use. */
class PasscodeCall(private val repository: DownloadTask, private val body: PasscodeBody, completion: Any? = null) {
    suspend operator fun invoke() = repository.passcodeCall(body)
}
