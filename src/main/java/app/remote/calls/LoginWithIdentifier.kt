/*
 * Builds a login body from a caller-chosen identifier type and value plus a one-time code and
 * sends it through api.sendLoginOtp; the class keeps these inputs for a later invoke().
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

suspend fun PushTokenRepository.loginWithIdentifier(
    identifierType: String,
    identifierValue: String,
    otpCode: String
): Any? {
    // Only the identifier and the named otp argument are given, so every other field takes its
    // declared default.
    val request = UserLoginBody(
        UserNameBody(identifierType, identifierValue),
        otp = otpCode
    )
    return api.sendLoginOtp(request)
}

/** The call as an object, in the argument order its callers use. */
class LoginWithIdentifier(private val identifierType: String, private val identifierValue: String, private val otpCode: String, private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.loginWithIdentifier(identifierType, identifierValue, otpCode)
}
