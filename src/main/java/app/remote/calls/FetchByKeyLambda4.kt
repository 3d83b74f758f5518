package app.remote.calls

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext

/**
 * Posts jsonBody to url with the app's HTTP client; the answer is closed unread.
 */
suspend fun FetchByKeyLambda4(url: String, jsonBody: String) = withContext(Dispatchers.IO) {
    val client = GlobalContext.get().get<OkHttpClient>()
    val request = Request.Builder().url(url)
        .post(jsonBody.toRequestBody("application/json".toMediaType())).build()
    client.newCall(request).execute().close()
}
