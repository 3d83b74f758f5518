/*
 * Retrofit declarations for the profile endpoints: email authentication and its preview variant,
 * code confirmation, agreement acceptance, an OAuth code request, and profile reuse with its
 * preview.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResultResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AccountDataResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.CheckCodeRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.PreviewResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.ReuseProfileRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.SNSSumsubIdCheckCodeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface SumsubIdApi {

    /**
     * With a plain result type, a suspend function makes Retrofit throw HttpException on a non-2xx
     * status rather than return null.
     */
    @POST("resources/snsId/sdk/profile/auth")
    suspend fun authenticate(@Body email: AuthRequest): AuthResponse

    @POST("resources/snsId/sdk/profile/auth/preview")
    suspend fun authenticatePreview(@Body email: AuthRequest): AuthResponse

    /**
     * Has no request body and no result, so the caller learns only success or a thrown error.
     */
    @PUT("resources/snsId/sdk/profile/agreement/accept")
    suspend fun acceptAgreement()

    @POST("resources/snsId/sdk/profile/auth/confirm")
    suspend fun confirmCode(@Body body: CheckCodeRequest): SNSSumsubIdCheckCodeResponse

    /**
     * Only this call returns the raw Response, which does not throw on an error status and lets
     * the caller read headers; body() is null when the call is unsuccessful.
     */
    @POST("resources/snsId/sdk/profile/oauthCode")
    suspend fun getOAuthCode(): Response<AccountDataResponse>

    @POST("resources/snsId/sdk/profile/reuse/preview")
    suspend fun getPreview(): PreviewResponse

    @POST("resources/snsId/sdk/profile/reuse")
    suspend fun reuseProfile(@Body body: ReuseProfileRequest): ActionResultResponse

}
