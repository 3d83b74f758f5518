package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

// Sends the passcode body to the API and returns its response.
suspend fun DownloadTask.verifyPasscodeContinuation(body: PasscodeBody) = api.updateRecoveryEmail(body)
