package app.remote.calls

import com.drasavio.android.data.remote.body.PasscodeBody
import retrofit2.Response

/**
 * The access token is passed separately from the passcode body.
 */
suspend fun verifyPasscodeForUser(repository: JoinTask, accessToken: String, passcode: String): Response<*> {
    return repository.api.logoutSession(accessToken, PasscodeBody(passcode))
}

/** The call as an object, in the argument order its callers use. */
class VerifyPasscodeForUser(private val repository: JoinTask, private val accessToken: String, private val passcode: String, completion: Any? = null) {
    suspend operator fun invoke() = verifyPasscodeForUser(repository, accessToken, passcode)
}
