/*
 * Reads the stored token JSON from shared preferences, takes its access token, and sends it as
 * user_token to request a Zendesk token.
 */
package app.remote.calls

import com.drasavio.android.model.TokenModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.prefs.SharedPrefsStore
import resources.ResourceUtils
import java.util.Collections

class UserTokenRequest(private val repo: DownloadTask) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val token = SharedPrefsStore.instance.prefs.getString("KEY_TOKEN", "")
        // A missing, empty or unparsable stored value gives a null model, and a parse error is
        // logged instead of thrown.
        val model = if (token.isNullOrEmpty()) null else try {
            MoshiHelper.getMoshiHelper().adapter(TokenModel::class.java).fromJson(token)
        } catch (e: Exception) {
            ResourceUtils.logMessage("toObject: ", e.localizedMessage, "MoshiHelper")
            null
        }
        val jwtToken = model?.accessToken
        // When there is no access token, an empty string is sent and the key is still included.
        val payload = Collections.singletonMap("user_token", jwtToken ?: "")
        return repo.api.requestZendeskToken(payload)
    }
}
