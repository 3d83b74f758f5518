/*
 * Forwards each data-source call to SumsubIdApi. Methods taking a nullable body return null
 * without a request when the body is null, and checkCode wraps its two strings in
 * CheckCodeRequest. getAccountData copies the Set-Cookie header value into the body's token.
 * Nothing is caught, so Retrofit and network exceptions reach the caller.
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

internal class SumsubIdRemoteDataSourceImpl(
    private val service: SumsubIdApi,
) : SumsubIdRemoteDataSource {

    /**
     * A null body short-circuits through let, so no request is sent and null comes back.
     */
    override suspend fun authenticate(body: AuthRequest?): AuthResponse? =
        body?.let { service.authenticate(it) }

    override suspend fun authenticatePreview(body: AuthRequest?): AuthResponse? =
        body?.let { service.authenticatePreview(it) }

    override suspend fun acceptAgreement() =
        service.acceptAgreement()

    /**
     * id and code go into CheckCodeRequest by position, so their order must match its constructor.
     */
    override suspend fun checkCode(id: String, code: String): SNSSumsubIdCheckCodeResponse? =
        service.confirmCode(CheckCodeRequest(id, code))

    // The Set-Cookie header of the response is stored as the token
    override suspend fun getAccountData(): AccountDataResponse? =
        service.getOAuthCode().let { result ->
            result.body()?.copy(token = result.headers()["Set-Cookie"])
        }

    override suspend fun getPreview(): PreviewResponse? =
        service.getPreview()

    override suspend fun reuseProfile(body: ReuseProfileRequest?): ActionResultResponse? =
        body?.let { service.reuseProfile(it) }
}
