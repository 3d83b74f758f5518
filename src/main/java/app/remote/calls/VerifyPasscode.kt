package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody
import retrofit2.Response

/**
 * Wraps the passcode in a body for the logout-other-sessions endpoint.
 */
suspend fun VerifyPasscode(repository: JoinTask, passcode: String): Response<*> {
    return repository.api.logoutOtherSessions(PasscodeBody(passcode))
}
