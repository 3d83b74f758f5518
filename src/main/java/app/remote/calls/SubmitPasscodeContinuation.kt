package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Passes body through unchanged to the passcode reset endpoint.
 */
internal suspend fun resetPasscode(
    task: DownloadTask,
    body: PasscodeBody
) = task.api.resetPasscode(body)

/** The call as an object, in the argument order its callers use. */
class SubmitPasscodeContinuation(private val task: DownloadTask, private val body: PasscodeBody, completion: Any? = null) {
    suspend operator fun invoke() = resetPasscode(task, body)
}
