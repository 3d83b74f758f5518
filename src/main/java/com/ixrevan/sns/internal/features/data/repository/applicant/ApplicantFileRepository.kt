/*
 * Declares applicant operations that, unlike ApplicantRepository, take no applicant or action id,
 * so an implementation must decide which one each call targets. Every method is suspend and must
 * run in a coroutine.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.Questionnaire
import com.ixrevan.sns.internal.features.data.model.common.remote.Agreement
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.RequestCode
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequestCodeResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSignatureRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.utils.UploadProgress.UploadCallback
import java.io.File

internal interface ApplicantFileRepository {
    suspend fun submitQuestionnaire(questionnaire: Questionnaire): QuestionnaireResponse
    @Throws(SNSException.Unknown::class)
    suspend fun sendRequestCode(requestCode: RequestCode): RequestCodeResponse
    suspend fun submitAgreement(agreement: Agreement): Applicant
    suspend fun submitESignRequest(request: ESignRequest): ESignSubmissionResponse
    suspend fun submitESignSignature(request: ESignSignatureRequest): ESignSubmissionResponse
    suspend fun getApplicantId(): String
    /**
     * Returns a String-to-String function. ApplicantImageUrlBuilder, ActionImageUrlBuilder and
     * IdentityStringFunction all fit this type: the first two turn an image id into a path, and
     * the last passes it through.
     */
    suspend fun getImageUrlBuilder(): (String) -> String
    suspend fun downloadImage(imageId: Int): ByteArray
    suspend fun deleteImage(imageId: Int)
    /**
     * side, headers and idDocSetType have defaults, but callback comes after them and has none. A
     * caller who skips the defaults must therefore pass callback by name, e.g. uploadFile(country,
     * file, type, callback = null).
     */
    suspend fun uploadFile(
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide? = null,
        headers: Map<String, String> = emptyMap(),
        idDocSetType: DocumentType? = null,
        callback: UploadCallback?
    ): DocumentUploadResult
    @Throws(SNSException.Unknown::class)
    suspend fun verifyCode(verificationId: String, code: String): RequestCodeResponse
    suspend fun setLanguage(language: String)
    suspend fun isVerificationPending(): Boolean
    suspend fun getESignStatus(): ESignSubmissionResponse
}
