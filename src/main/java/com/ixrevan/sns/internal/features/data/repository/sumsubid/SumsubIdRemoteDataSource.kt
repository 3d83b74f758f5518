/*
 * States the remote operations the repository calls with nullable bodies and results. A missing
 * request can be passed through, and an absent reply is reported as null instead of thrown.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResultResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AccountDataResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.PreviewResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.ReuseProfileRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.SNSSumsubIdCheckCodeResponse

internal interface SumsubIdRemoteDataSource {

    /**
     * In the implementation, a null body produces null with no network request.
     */
    suspend fun authenticate(body: AuthRequest?) : AuthResponse?

    suspend fun authenticatePreview(body: AuthRequest?) : AuthResponse?

    suspend fun getAccountData() : AccountDataResponse?

    suspend fun checkCode(id: String, code: String) : SNSSumsubIdCheckCodeResponse?

    suspend fun getPreview() : PreviewResponse?

    suspend fun reuseProfile(body: ReuseProfileRequest?) : ActionResultResponse?

    suspend fun acceptAgreement()

}
