/*
 * Runs a TikTokAuthRequest on serverRepository, sets signupMethod to "tiktok", then passes the
 * response data as a TokenModel to completeTokenLogin with onComplete.
 */
package login

import app.remote.calls.TikTokAuthRequest
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TokenModel

/** Signs in through TikTok, records the signup method and finishes the token login. */
internal suspend fun AuthViewModel.tiktokLoginCoroutine(
    refresh: String,
    account: String,
    password: String,
    onComplete: () -> Unit,
) {
    val models = CoroutineBuilders.execute(
        serverRepository,
        TikTokAuthRequest(refresh, account, serverRepository, password, turnstile?.challengeId, null)
    ) as BaseResponse<*>

    val model = models.data
    this.signupMethod = "tiktok"
    // Null data reaches completeTokenLogin as null.
    completeTokenLogin(model as TokenModel?, onComplete)
}
