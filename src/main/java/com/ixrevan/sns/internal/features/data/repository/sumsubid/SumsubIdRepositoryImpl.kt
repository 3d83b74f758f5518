/*
 * Builds requests from nullable inputs and passes them to the remote data source. login and
 * checkCode also write their outcome into the shared LoginState, while the other methods return
 * the data source's result unchanged.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toApplicant
import com.ixrevan.sns.internal.features.data.model.sumsubid.AccountDataResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.PreviewResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.ReuseProfileRequest
import com.ixrevan.sns.internal.features.data.model.sumsubid.SNSSumsubIdCheckCodeResponse

internal class SumsubIdRepositoryImpl(
    private val dataSource: SumsubIdRemoteDataSource,
    private val loginRepository: LoginState,
) : SumsubIdRepository {

    override suspend fun authenticatePreview(email: String?): AuthResponse? =
        dataSource.authenticatePreview(AuthRequest(email))

    override suspend fun login(email: String?): AuthResponse? {
        val response = dataSource.authenticate(AuthRequest(email))
        // The email is recorded even if the response is null; hasDocs then becomes false because
        // null == true is false.
        loginRepository.updateLoginData(email, hasDocs = response?.hasDocs == true)
        return response
    }

    override suspend fun acceptAgreement() = dataSource.acceptAgreement()

    override suspend fun checkCode(id: String?, code: String?): SNSSumsubIdCheckCodeResponse? {
        // check throws IllegalStateException before any request is made; afterwards id and code
        // are smart-cast to non-null String.
        check(!id.isNullOrBlank()) { "Invalid id, $id" }
        check(!code.isNullOrBlank()) { "Invalid code, $code" }
        val response = dataSource.checkCode(id, code)
        // isLoggedIn is true only when the status equals VERIFIED's value; a null response sets it
        // false and clears the token.
        loginRepository.updateSession(
            response?.status == SNSSumsubIdCheckCodeResponse.Status.VERIFIED.status,
            response?.token
        )
        return response
    }

    override suspend fun getAccountData(): AccountDataResponse? =
        dataSource.getAccountData()

    override suspend fun getPreview(): PreviewResponse? =
        dataSource.getPreview()

    override suspend fun submit(docIds: List<String>?, infoFields: List<String>?, addressIndex: Int?): Applicant? {
        // Empty lists and negative indices become null, e.g. addressIndex -1 gives defaultIndex
        // null and 0 stays 0; a null reply gives a null Applicant.
        return dataSource.reuseProfile(
            ReuseProfileRequest(
                docTypes = docIds?.takeIf { it.isNotEmpty() },
                fields = infoFields?.takeIf { it.isNotEmpty() },
                defaultIndex = addressIndex?.takeIf { it >= 0 }
            )
        )?.toApplicant()
    }
}
