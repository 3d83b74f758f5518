package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Passes the body straight to verifyPasscode; compare passcodeSubmitCall, which verifies recovery
 * email.
 */
suspend fun DownloadTask.passcodeCall(body: PasscodeBody) = api.verifyPasscode(body)
