/*
 * Posts a string-map body with optional device and Turnstile headers to the Google connect path
 * and returns a TokenModel.
 */
package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TokenModel

interface GoogleAuthApi {
    /**
     * Retrofit leaves out any of the three headers whose argument is null.
     */
    @POST("/auth/v1/connect/google/")
    suspend fun connectGoogleAccount(
        @Body body: Map<String, @JvmSuppressWildcards String>,
        @Header("device-id") deviceId: String?,
        @Header("X-Turnstile-Token") turnstileToken: String?,
        @Header("X-Turnstile-Challenge") challengeId: String?
    ): Response<BaseResponse<TokenModel>>
}
