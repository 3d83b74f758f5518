package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody
import retrofit2.Response

/**
 * Wraps the passcode in a body for the logout-other-sessions endpoint.
 */
suspend fun verifyPasscode(repository: JoinTask, passcode: String?): Response<*> {
    return repository.api.logoutOtherSessions(PasscodeBody(passcode))
}

/** The call as an object, in the argument order its callers use. */
class VerifyPasscode(private val repository: JoinTask, private val passcode: String?, completion: Any? = null) {
    suspend operator fun invoke() = verifyPasscode(repository, passcode)
}
