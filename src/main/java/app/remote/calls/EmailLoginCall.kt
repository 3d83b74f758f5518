/*
 * Wraps the email as a username tagged with kind "email", then sends it with the password, captcha
 * token and device id to setupLoginCredentials.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

suspend fun emailLoginCall(
    email: String,
    password: String,
    captchaToken: String,
    deviceId: String,
    repository: PushTokenRepository
): Any {
    val body = UserNameBody(kind = "email", value = email)
    // The result is returned as Any, so callers must cast it themselves.
    return repository.api.setupLoginCredentials(
        UserLoginBody(
            username = body,
            password = password,
            captchaToken = captchaToken,
            deviceId = deviceId
        )
    )
}
