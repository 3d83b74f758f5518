package app.remote.calls

import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

/**
 * Sends an email-type login body with password and device details.
 */
suspend fun PushTokenRepository.loginWithEmail(
    email: String,
    password: String,
    deviceModel: String,
    deviceId: String
): Any? {
    // The positional nulls leave the other body fields unset; keep argument order intact.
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
