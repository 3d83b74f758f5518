/*
 * Runs as a suspend block that fetches the user token map, sends it to the session token endpoint,
 * and passes the response's jwt field, or null, to onComplete. If the token map is null,
 * onComplete is not called.
 */
package app.webview

import app.remote.calls.UserTokenRequest
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope

class JwtFetcher(
    private val service: MessageViewModel,
    private val onComplete: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val tokenResponse = service.repository.safeApiCall(UserTokenRequest(service.repository))
        val data = (tokenResponse as BaseResponse<*>).data as Map<String, String>?
        if (data != null) {
            val response = service.repository.api.requestZendeskSessionToken(data)
            val jwt = (response.body() as Map<*, *>?)?.get("jwt") as String?
            onComplete(jwt)
        }
    }
}
