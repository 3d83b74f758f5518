package app.webview

import com.drasavio.android.base.BaseResponse

class JwtFetcher(
    private val service: ServiceHolder,
    private val onComplete: (String?) -> Unit
) {
    suspend fun fetch() {
        val tokenResponse = service.downloadTask.requestUserToken()
        // Without user token data nothing is requested and onComplete is never called.
        val data = (tokenResponse as BaseResponse).data as Map<String, Any>?
        if (data != null) {
            val response = service.downloadTask.api.fetchJwt(data)
            // Null when the body is missing or has no string "jwt" entry.
            val jwt = (response.body() as Map<*, *>?)?.get("jwt") as String?
            onComplete(jwt)
        }
    }
}
