/*
 * Declares the steps of logging in by email, confirming a code and reusing a stored profile. It
 * ends in submit, which sends the chosen documents, fields and address index and yields an
 * Applicant.
 */
package com.ixrevan.sns.internal.features.data.repository.sumsubid

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.sumsubid.AccountDataResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.AuthResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.PreviewResponse
import com.ixrevan.sns.internal.features.data.model.sumsubid.SNSSumsubIdCheckCodeResponse

internal interface SumsubIdRepository {
    suspend fun login(email: String?): AuthResponse?

    suspend fun acceptAgreement()

    /**
     * Nullable in the signature, but the implementation throws IllegalStateException for null or
     * blank values.
     */
    suspend fun checkCode(
        id: String?,
        code: String?,
    ): SNSSumsubIdCheckCodeResponse?

    suspend fun authenticatePreview(email: String?): AuthResponse?

    suspend fun getAccountData(): AccountDataResponse?

    suspend fun getPreview(): PreviewResponse?

    suspend fun submit(
        docIds: List<String>?,
        infoFields: List<String>?,
        addressIndex: Int?
    ): Applicant?
}
