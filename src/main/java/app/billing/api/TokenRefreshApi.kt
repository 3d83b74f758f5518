/*
 * Declares one Retrofit POST that sends a string map and returns a TokenModel inside a
 * BaseResponse.
 */
package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TokenModel

/** Refreshes expired tokens. */
interface TokenRefreshApi {

    @POST("/auth/v1/token/refresh/")
    suspend fun refreshToken(
        @Body body: Map<String, String>
    ): Response<BaseResponse<TokenModel>>
}
