/*
 * Wraps an email, password and device details in a UserLoginBody and sends it through
 * api.resetPassword; the class captures the four values and the repository so invoke() can run the
 * call later.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

suspend fun PushTokenRepository.loginWithEmail(
    email: String,
    password: String,
    deviceModel: String,
    deviceId: String
): Any? {
    // Positional arguments: identifier, two nulls, password, one null, then device model and
    // device id; the identifier type is always the literal "email".
    return api.resetPassword(
        UserLoginBody(
            UserNameBody("email", email),
            null,
            null,
            password,
            null,
            deviceModel,
            deviceId
        )
    )
}

/** The call as an object, in the argument order its callers use. */
class LoginWithEmail(private val email: String, private val password: String, private val deviceModel: String, private val deviceId: String, private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.loginWithEmail(email, password, deviceModel, deviceId)
}
