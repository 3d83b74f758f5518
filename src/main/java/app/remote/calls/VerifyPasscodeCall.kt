/*
 * Invoking it submits the given PasscodeBody to the DownloadTask api's setPasscode and returns the
 * result untyped.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

class VerifyPasscodeCall(
    private val downloadTask: DownloadTask,
    private val body: PasscodeBody
) {
    suspend operator fun invoke(): Any {
        return downloadTask.api.setPasscode(body)
    }
}
