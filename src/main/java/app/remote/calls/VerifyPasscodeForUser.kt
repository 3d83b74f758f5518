package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody
import retrofit2.Response

/**
 * The access token is passed separately from the passcode body.
 */
suspend fun VerifyPasscodeForUser(repository: JoinTask, accessToken: String, passcode: String): Response<*> {
    return repository.api.logoutSession(accessToken, PasscodeBody(passcode))
}
