package app.remote.calls

import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody

/**
 * Checks a one-time code (verify-otp): the address under its method, the step as purpose, the sid
 * of the code that was sent, and the code the user typed.
 */
class UpdateUserNameLambda(
    private val verifyCode: String,
    private val verifyType: String,
    private val phoneNumber: String?,
    private val carrier: String,
    private val kind: String,
    private val repository: PushTokenRepository,
) {
    suspend operator fun invoke() = repository.api.verifyLoginOtp(
        UserLoginBody(UserNameBody(kind, verifyCode), purpose = verifyType, sid = phoneNumber, otp = carrier)
    )
}
