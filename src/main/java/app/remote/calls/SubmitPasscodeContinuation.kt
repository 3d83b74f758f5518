package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Passes body through unchanged to the passcode reset endpoint.
 */
internal suspend fun resetPasscode(
    task: DownloadTask,
    body: PasscodeBody
) = task.api.resetPasscode(body)
