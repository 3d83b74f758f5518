package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody

/**
 * Wraps the passcode in a body for the logout-other-sessions endpoint.
 */
suspend fun VerifyPasscode(repository: JoinTask, passcode: String): GeneralResponse<*> {
    return repository.api.logoutOtherSessions(PasscodeBody(passcode))
}
