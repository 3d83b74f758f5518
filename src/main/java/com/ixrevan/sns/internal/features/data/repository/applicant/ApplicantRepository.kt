/*
 * Declares applicant data access. Most calls name the applicant by id, some take an action id
 * instead (getActionResult, submitAgreement and the methods with Action in their names), and a
 * few, such as getCurrentApplicant, listAvailableItems and submitImageMetadata, take neither.
 * Every method except observeAccessToken is suspend and must be called from a coroutine.
 * ApplicantFileRepository declares several same-named methods without the id argument.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import kotlinx.coroutines.flow.Flow
import com.ixrevan.sns.internal.core.domain.AccessTokenProvider
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.Questionnaire
import com.ixrevan.sns.internal.features.data.model.common.remote.Agreement
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantDocumentInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.ConfirmationData
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocSetData
import com.ixrevan.sns.internal.features.data.model.common.remote.RequestCode
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResultResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApiResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDetailsResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantInfoResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantUpdateResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequestCodeResponse
import com.ixrevan.sns.internal.features.data.utils.UploadProgress.UploadCallback
import java.io.File
import java.io.IOException
import java.io.InputStream

internal interface ApplicantRepository {

    suspend fun getApplicantDetails(applicantId: String): ApplicantDetailsResponse
    suspend fun getActionResult(actionId: String): ActionResultResponse
    suspend fun submitQuestionnaire(questionnaire: Questionnaire): QuestionnaireResponse
    suspend fun checkApplicantExists(applicantId: String): Boolean
    suspend fun submitApplicantData(data: ApplicantData): QuestionnaireResponse
    /**
     * imageId is an Int, matching the Int path parameters in ApplicantApi.
     */
    suspend fun deleteImage(applicantId: String, imageId: Int)
    suspend fun sendRequestCode(applicantId: String, requestCode: RequestCode): RequestCodeResponse
    suspend fun submitAgreement(actionId: String, agreement: Agreement): Applicant
    suspend fun confirmData(applicantId: String, confirmationId: String, data: ConfirmationData): ApplicantUpdateResult
    suspend fun submitIdDocSetData(applicantId: String, idDocSetType: String, data: IdDocSetData): ApplicantUpdateResult
    /**
     * Unlike ApplicantFileRepository.uploadFile, no parameter has a default here. Every argument
     * must be given, including a null side, an empty headers map or a null callback.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?,
        callback: UploadCallback?
    ): DocumentUploadResult
    /**
     * A stream variant of uploadFile: it reads from an InputStream and has no UploadCallback
     * parameter.
     */
    suspend fun uploadStream(
        applicantId: String,
        country: String,
        file: InputStream,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ): DocumentUploadResult
    /**
     * Every parameter is nullable and no applicant id is passed, so the implementation decides
     * which fields are sent and which applicant is meant.
     */
    suspend fun submitImageMetadata(
        imageId: String?,
        country: String?,
        idDocType: String?,
        data: List<String>?,
        kinegramSessionId: String?,
        processingErrors: List<String>?
    ): ApplicantInfo
    /**
     * customFields must be a list, possibly empty, while unsetFields may also be null.
     */
    suspend fun updateApplicantInfo(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant
    suspend fun getCurrentApplicant(): ApplicantInfo
    suspend fun verifyCode(applicantId: String, verificationId: String, code: String): RequestCodeResponse
    suspend fun setLanguage(applicantId: String, language: String)
    /**
     * Field values arrive as Map<String, Any>, so their types are not checked at compile time. The
     * result is Applicant.AddressList, not a full Applicant.
     */
    suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.AddressList
    /**
     * Raw bytes go in and an untyped map comes back, so callers must cast any entries they read.
     */
    suspend fun submitEncryptedData(applicantId: String, data: ByteArray): Map<String, Any>
    suspend fun listAvailableItems(): List<ApplicantDocumentInfo>
    suspend fun getApplicantStatus(applicantId: String): ApplicantInfoResponse
    @Throws(IOException::class)
    suspend fun downloadImage(applicantId: String, imageId: Int): ByteArray
    suspend fun getApplicantProfile(applicantId: String): ApplicantInfo
    suspend fun sendAgreement(applicantId: String, agreement: Agreement): Applicant
    suspend fun getPoaStepSettings(poaStepSettingId: String): ApiResponse
    suspend fun getApplicantMetadata(applicantId: String): Map<String, Any>
    suspend fun deleteActionImage(actionId: String, imageId: Int)
    suspend fun sendActionRequestCode(actionId: String, requestCode: RequestCode): RequestCodeResponse
    suspend fun uploadActionFile(
        actionId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?,
        callback: UploadCallback?
    ): DocumentUploadResult
    suspend fun verifyActionCode(actionId: String, verificationId: String, code: String): RequestCodeResponse

    suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse

    /**
     * This method is not suspend, so it returns the Flow at once. Its element type is
     * star-projected, so collectors receive items only as Any?.
     */
    fun observeAccessToken(accessTokenProvider: AccessTokenProvider<String>): Flow<*>
}
