package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Background job that sends a passcode body to the API.
 */
class PasscodeSubmitJob(
    private val repository: DownloadTask,
    private val body: PasscodeBody,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // The body is sent as given, with no local validation of the passcode.
        return repository.api.updatePasscode(body)
    }
}
