/*
 * Adapts an ApplicantRepository to the ApplicantRepository2 contract by forwarding each call to
 * the remote instance given in the constructor. Most methods pass their arguments through
 * unchanged. A few differ: the File upload adds a trailing null, getPoaStepSettings converts the
 * remote result with PoaStepSettingsMapper, and reportMrzError, submitMRTDData and
 * submitKinegramSessionId all call remote.submitImageMetadata, each filling a different metadata
 * argument and passing null for the others. Only the remote reference is held, so calls need no
 * particular order.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.PoaStepSettings
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantDocumentInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.ConfirmationData
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocSetData
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDetailsResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantInfoResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantUpdateResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.PoaStepSettingsMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse

import java.io.File
import java.io.InputStream

/**
 * Applicant repository that delegates to the [remote] data source.
 * @param remote is an [ApplicantRepository]
 */
internal class RealApplicantRepository(private val remote: ApplicantRepository) : ApplicantRepository2 {

    /**
     * Forwards the file upload and adds null as an eighth argument, which the InputStream overload
     * below does not pass.
     */
    override suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?,
    ): DocumentUploadResult = remote.uploadFile(applicantId, country, file, identityType, side, headers, idDocSetType, null)

    /**
     * The stream is handed to the remote as is; this method neither reads nor closes it.
     */
    override suspend fun uploadFile(
        applicantId: String,
        country: String,
        stream: InputStream,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?,
    ): DocumentUploadResult = remote.uploadFile(applicantId, country, stream, identityType, side, headers, idDocSetType)

    override suspend fun listAvailableItems(): List<ApplicantDocumentInfo> = remote.listAvailableItems()

    override suspend fun getApplicantStatus(applicantId: String): ApplicantInfoResponse = remote.getApplicantStatus(applicantId)

    /**
     * The remote returns a raw value that PoaStepSettingsMapper.map turns into PoaStepSettings; if
     * the remote call throws, no mapping happens.
     */
    override suspend fun getPoaStepSettings(poaStepSettingId: String): PoaStepSettings = remote.getPoaStepSettings(poaStepSettingId).let {
        PoaStepSettingsMapper.map(it)
    }

    override suspend fun getApplicantDetails(applicantId: String): ApplicantDetailsResponse = remote.getApplicantDetails(applicantId)

    override suspend fun getApplicantMetadata(applicantId: String): Map<String, Any> = remote.getApplicantMetadata(applicantId)

    override suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse = remote.getQuestionnaire(questionnaireId)

    override suspend fun getApplicantProfile(applicantId: String): ApplicantInfo = remote.getApplicantProfile(applicantId)

    /**
     * Block body, so this returns Unit whatever remote.deleteImage returns.
     */
    override suspend fun deleteImage(applicantId: String, imageId: Int) {
        remote.deleteImage(applicantId, imageId)
    }

    /**
     * Expression body: the result is exactly what remote.updateApplicantFields returns, and a null
     * unsetFields is passed on as null.
     */
    override suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?,
    ) = remote.updateApplicantFields(applicantId, fields, unsetFields)

    /**
     * Named arguments bind each value to the same-named remote parameter, so email and phone
     * cannot be swapped by position.
     */
    override suspend fun updateApplicantInfo(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?,
    ) = remote.updateApplicantInfo(
        applicantId = applicantId,
        email = email,
        phone = phone,
        customFields = customFields,
        unsetFields = unsetFields,
    )

    /**
     * Sends only the error, as a one-element list of error.value in the last argument, with the
     * two metadata arguments before it null; unlike the other submit methods, imageId, country and
     * idDocType may be null here.
     */
    override suspend fun reportMrzError(
        imageId: String?,
        country: String?,
        idDocType: String?,
        error: MRTDError,
    ): ApplicantInfo = remote.submitImageMetadata(
        imageId,
        country,
        idDocType,
        null,
        null,
        listOf(error.value),
    )

    /**
     * Sends the lines as mrzLines with kinegramSessionId and mrzResultLines null; an empty list is
     * sent as an empty list, not as null.
     */
    override suspend fun submitMRTDData(
        imageId: String,
        country: String,
        idDocType: String,
        data: List<String>
    ): ApplicantInfo = remote.submitImageMetadata(
        imageId,
        country,
        idDocType,
        mrzLines = data,
        kinegramSessionId = null,
        mrzResultLines = null,
    )

    /**
     * Sends only the session id; mrzLines and mrzResultLines are null.
     */
    override suspend fun submitKinegramSessionId(
        imageId: String,
        country: String,
        idDocType: String,
        kinegramSessionId: String
    ): ApplicantInfo = remote.submitImageMetadata(
        imageId,
        country,
        idDocType,
        mrzLines = null,
        kinegramSessionId = kinegramSessionId,
        mrzResultLines = null,
    )

    /**
     * The bytes go to the remote untouched; this method does no transformation.
     */
    override suspend fun submitEncryptedData(applicantId: String, data: ByteArray): Map<String, Any> =
        remote.submitEncryptedData(applicantId, data)

    /**
     * Submits nothing and needs no applicant id; it only returns whatever
     * remote.getCurrentApplicant yields.
     */
    override suspend fun skipSubmitEncryptedData(): ApplicantInfo = remote.getCurrentApplicant()

    override suspend fun submitIdDocSetData(
        applicantId: String,
        idDocSetType: String,
        data: IdDocSetData
    ): ApplicantUpdateResult = remote.submitIdDocSetData(applicantId, idDocSetType, data)

    override suspend fun confirmData(applicantId: String, confirmationId: String, data: ConfirmationData): ApplicantUpdateResult =
        remote.confirmData(applicantId, confirmationId, data)
}
