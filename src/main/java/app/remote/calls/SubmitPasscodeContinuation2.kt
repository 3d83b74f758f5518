/*
 * Sends the stored passcode body to the owner API's verifyPasscodeResetOtp and returns the
 * response.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

class SubmitPasscodeContinuation2(private val owner: DownloadTask, private val body: PasscodeBody) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.verifyPasscodeResetOtp(body)
    }
}
