package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

// Sends the passcode body to the API and returns its response.
suspend fun DownloadTask.verifyPasscodeContinuation(body: PasscodeBody) = api.updateRecoveryEmail(body)

/** The call as an object, in the argument order its callers use. */
class VerifyPasscodeContinuation(private val repository: DownloadTask, private val body: PasscodeBody, completion: Any? = null) {
    suspend operator fun invoke() = repository.verifyPasscodeContinuation(body)
}
