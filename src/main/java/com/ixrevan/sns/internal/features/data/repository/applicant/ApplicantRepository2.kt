/*
 * Defines the internal contract for applicant operations that the rest of the module calls:
 * questionnaires, profile and fixed-info updates, document uploads, MRTD and Kinegram submissions,
 * eKYC steps, video identification and location data. Its results are domain types such as
 * Applicant and PoaStepSettings, alongside several remote response types, so callers deal with
 * parsed objects and not request bodies.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.PoaStepSettings
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.AvailableLanguage
import com.ixrevan.sns.internal.features.data.model.common.remote.ConfirmationData
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocSetData
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDetailsResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantInfoResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantUpdateResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import java.io.File
import java.io.InputStream

internal interface ApplicantRepository {

    suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse

    suspend fun getAvailableLanguages(): List<AvailableLanguage>

    suspend fun applyVideoIdent(applicantId: String): ApplicantInfoResponse

    suspend fun getPoaStepSettings(poaStepSettingId: String): PoaStepSettings

    /**
     * A null email or phone has no effect here. Only the names listed in unsetFields mark fields
     * for removal.
     */
    suspend fun updateApplicantInfo(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?,
    ): Applicant

    /**
     * Takes field values as a loose map and returns only the applicant's address list.
     */
    suspend fun updateFixedInfo(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.AddressList

    /**
     * This stream overload requires side and idDocSetType to be passed explicitly. Only headers
     * has a default.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        stream: InputStream,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String> = emptyMap(),
        idDocSetType: DocumentType?
    ): DocumentUploadResult

    /**
     * This File overload defaults side and idDocSetType to null. Default values declared on an
     * interface apply to every implementation, because overriding functions cannot redeclare them.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide? = null,
        headers: Map<String, String> = emptyMap(),
        idDocSetType: DocumentType? = null
    ): DocumentUploadResult

    /**
     * Every identifying argument may be null here. submitMrtdData, by contrast, requires all of
     * them.
     */
    suspend fun reportMrtdError(
        imageId: String?,
        country: String?,
        idDocType: String?,
        error: MRTDError
    ): ApplicantInfo

    suspend fun skipLocationInfo(): ApplicantInfo

    suspend fun skipEkyc(applicantId: String): ApplicantDetailsResponse

    /**
     * The image id is an Int here, while the MRTD and Kinegram calls take image ids as String.
     */
    suspend fun deleteImage(applicantId: String, imageId: Int)

    suspend fun confirmVideoIdent(applicantId: String): ApplicantInfo

    suspend fun submitMrtdData(
        imageId: String,
        country: String,
        idDocType: String,
        data: List<String>
    ): ApplicantInfo

    suspend fun submitKinegramSession(
        imageId: String,
        country: String,
        idDocType: String,
        kinegramSessionId: String
    ): ApplicantInfo

    /**
     * The eKYC submit and confirmation calls both return ApplicantUpdateResult, and the
     * confirmation is addressed by its own confirmationId.
     */
    suspend fun submitEkyc(applicantId: String, idDocSetType: String, data: IdDocSetData): ApplicantUpdateResult

    suspend fun submitEkycConfirmation(applicantId: String, confirmationId: String, data: ConfirmationData): ApplicantUpdateResult

    suspend fun getApplicantData(applicantId: String): Map<String, Any>

    /**
     * Location data is passed as raw bytes and the result is an untyped map.
     */
    suspend fun submitLocationData(applicantId: String, data: ByteArray): Map<String, Any>
}
