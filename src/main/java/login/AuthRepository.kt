package login

import android.os.Build
import app.billing.api.TeviApiService
import app.core2.CoroutineBuilders
import app.device.DeviceInfo
import app.prefs.SharedPrefsStore
import app.remote.calls.DraftListener
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.UserNameBody
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.TurnstileModel
import com.drasavio.commoncomponents.utils.MoshiHelper

/**
 * The sign-in requests of AuthViewModel over the app's HTTP API: the /auth/v1/user-login/ family
 * and the push token registration; the session itself stays in TokenRepository. A refused request
 * throws HttpException (406: a new turnstile is needed, 428: a cooldown or the hash key of the code
 * step), which AuthViewModel.handleLoginError reads. A step that gives no token yet answers null.
 * The user-login endpoints take no turnstile header, so the turnstile is not sent with them.
 */
class AuthRepository(val api: TeviApiService, private val tokens: TokenRepository) : CoroutineBuilders(10) {

    fun clearSession() = tokens.clearSession()

    fun saveToken(token: TokenModel) = tokens.saveToken(token)

    /** Email and password; the FCM token is registered after the login by updateFcmToken. */
    suspend fun loginWithEmail(email: String, password: String, fcmToken: String?, turnstile: TurnstileModel?): TokenModel? =
        tokenOf { api.login(UserLoginBody(UserNameBody("email", email), password, deviceId = DeviceInfo.getDeviceId())) }

    /** A phone number alone: the server answers 428 with the hash key of the code step. */
    suspend fun login(phone: String, fcmToken: String?, turnstile: TurnstileModel?): TokenModel? =
        tokenOf { api.login(UserLoginBody(UserNameBody("phone", phone), purpose = "login", deviceId = DeviceInfo.getDeviceId())) }

    /** The same request as login; the view model traces it under its own name. */
    suspend fun loginWithTracking(phone: String, fcmToken: String?, turnstile: TurnstileModel?): TokenModel? =
        login(phone, fcmToken, turnstile)

    /** User name and password. */
    suspend fun signIn(username: String, password: String, turnstile: TurnstileModel?): TokenModel? =
        tokenOf { api.login(UserLoginBody(UserNameBody("username", username), password, deviceId = DeviceInfo.getDeviceId())) }

    /** Sends the one-time code; the hash key of a 428 answer is its session. No token yet. */
    suspend fun requestOtp(phone: String, hashKey: String?, turnstile: TurnstileModel?): TokenModel? {
        execute(suspend { api.sendLoginOtp(UserLoginBody(UserNameBody("phone", phone), purpose = "login", sid = hashKey, deviceId = DeviceInfo.getDeviceId())) })
        return null
    }

    /** Checks the code sent to the phone and signs the new account in. */
    suspend fun register(phone: String, code: String?, turnstile: TurnstileModel?): TokenModel? =
        tokenOf { api.verifyLoginOtp(UserLoginBody(UserNameBody("phone", phone), purpose = "register", otp = code, deviceId = DeviceInfo.getDeviceId())) }

    /** Sets a new password with the code sent to the phone. */
    suspend fun resetPassword(phone: String, password: String, code: String?, turnstile: TurnstileModel?): TokenModel? =
        tokenOf { api.resetPassword(UserLoginBody(UserNameBody("phone", phone), purpose = "reset_password", newPassword = password, otp = code, deviceId = DeviceInfo.getDeviceId())) }

    /** POST /notification/v1/devices/ with the push token and the device's brand and model. */
    suspend fun updateFcmToken(fcmToken: String) {
        execute(suspend { api.registerDeviceToken(mapOf("fcm_token" to fcmToken, "platform" to "android", "brand" to (Build.BRAND ?: ""), "name" to (Build.MODEL ?: ""))) })
    }

    /** The envelope's data as a token: a TokenModel as it is, a JSON object read into one. */
    private suspend fun tokenOf(call: suspend () -> Any?): TokenModel? =
        when (val data = execute(call).data) {
            is TokenModel -> data
            is Map<*, *> -> if (data["access_token"] == null) null else MoshiHelper.getMoshiHelper().adapter(TokenModel::class.java).fromJsonValue(data)
            else -> null
        }
}

/** Keeps the signed-in user's id and the name and avatar of the user's space for the screens. */
fun DraftListener.saveSpaceInfo(userId: Long, spaceName: String, spaceAvatarUrl: String) {
    SharedPrefsStore.put("KEY_USER_UID", userId)
    SharedPrefsStore.put("key_channel_name", spaceName)
    SharedPrefsStore.put("KEY_CHANNEL_AVATAR", spaceAvatarUrl)
}
