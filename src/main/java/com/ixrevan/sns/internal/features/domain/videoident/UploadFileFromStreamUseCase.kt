/*
 * Uploads a document from an InputStream for the current applicant and returns the outcome as a
 * Result. It reads the applicant and the document list from the dynamic repository, picks a
 * country, and then passes the stream to the applicant repository. A null upload result becomes
 * SNSException.Unknown. Any thrown Exception is converted through ExceptionMapper.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import java.io.InputStream

internal class UploadFileFromStreamUseCase(
    private val commonRepository: SdkRepository,
    private val applicantRepository: ApplicantRepository2,
    private val dataRepository: DynamicRepository
) {
    suspend operator fun invoke(
        idDocSetType: DocumentType,
        identityType: String,
        identitySide: IdentitySide?,
        aCountry: String?,
        file: InputStream
    ): Result<DocumentUploadResult> {
        return try {
            val applicant = dataRepository.getApplicant()
            // Documents are loaded only to pick a country. The elvis chain checks only for null,
            // so an empty aCountry or applicant country is still used. Documents with an empty
            // country are skipped. For example, if aCountry is null and the documents have
            // countries "" and "DEU", the result is "DEU". If no document has a country and the
            // applicant's country is null, the result is the fixed code "ATA".
            val documents = dataRepository.getDocumentsResponse(true).response.items
            // Country fallback: given country, then first document with a country, then applicant's country
            val country = aCountry ?: documents.firstOrNull { it.country.isNullOrEmpty().not() }?.country ?: applicant.country ?: "ATA"
            val uploadResult = applicantRepository.uploadFileStream(
                applicant.id, country, file, identityType, identitySide, idDocSetType = idDocSetType
            )
            // A null result from the repository still counts as a failure, so callers never get a
            // success without a value.
            if (uploadResult != null) {
                Result.success(uploadResult)
            } else {
                Result.failure(SNSException.Unknown())
            }
        } catch (e: Exception) {
            Result.failure(ExceptionMapper.map(commonRepository, e))
        }
    }
}
