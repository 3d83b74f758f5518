/*
 * Wraps an email address and password in a login body, tagged with the "email" login type and this
 * device's name, and sends it through the repository's API, returning the response untyped.
 */
package app.remote.calls

import app.device.DeviceInfo
import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

/**
 * Background job that performs email/password login.
 */
class EmailLoginJob(
    private val email: String,
    private val password: String,
    private val repository: PushTokenRepository,
) {
    suspend fun run(): Any? {
        val loginType = "email"
        val usernameBody = UserNameBody(loginType, email)
        val deviceName = DeviceInfo.getDeviceName()
        // The other sign-in tokens keep their default values.
        val loginBody = UserLoginBody(
            usernameBody,
            password,
            deviceName = deviceName,
        )
        // Exceptions thrown by the call are not caught here and reach the caller.
        return repository.api.login(loginBody)
    }
}
