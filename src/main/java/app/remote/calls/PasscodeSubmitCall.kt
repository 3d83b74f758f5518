/*
 * Sends a passcode body to the recovery email verification endpoint.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

suspend fun DownloadTask.passcodeSubmitCall(body: PasscodeBody) = api.verifyRecoveryEmail(body)
