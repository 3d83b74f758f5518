package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * The access token is passed separately from the passcode body.
 */
suspend fun VerifyPasscodeForUser(repository: JoinTask, accessToken: String, passcode: String): GeneralResponse<*> {
    return repository.api.logoutSession(accessToken, PasscodeBody(passcode))
}
