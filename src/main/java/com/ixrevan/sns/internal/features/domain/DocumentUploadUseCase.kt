/*
 * Uploads one document for the current applicant by loading the applicant and its documents,
 * picking a country and deleting images already stored for the same document type. It then
 * delegates the upload to a subclass, either in parallel or one after another. Any Exception along
 * the way becomes a Failure built by handleError.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.Result2
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.log.LogTag
import com.ixrevan.sns.internal.log.Logger2

internal abstract class DocumentUploadUseCase<P : DocumentUploadUseCase.Params>(
    commonRepository: SdkRepository,
    val applicantRepository: ApplicantFileRepository,
    val settingsRepository: SettingsRepository,
    val dynamicRepository: DynamicRepository
) : BaseUseCase<P, Result2<Exception, List<DocumentUploadResult>>>(commonRepository) {

    abstract class Params(val document: Document, val country: String? = null, val parallelUpload: Boolean = false)

    override suspend fun submitDocuments(params: P): Result2<Exception, List<DocumentUploadResult>> {
        return try {
            val applicant = dynamicRepository.getApplicant()

            // This list feeds the country fallback and the cleanup lookup.
            val documents = dynamicRepository.getDocuments(true).data.documents

            // Precedence is params, then the first document with a non-empty country, then the
            // applicant's, then a fixed code; e.g. with no param and documents with countries ""
            // and "FRA", "FRA" wins.
            val country = params.country
                ?: documents.firstOrNull { !it.country.isNullOrEmpty() }?.country
                ?: applicant.country
                ?: "ATA"

            // Cleanup runs before uploading, so the new images are not deleted along with the old
            // ones.
            preProcessDocuments(documents, params)

            // parallelUpload defaults to false, so the sequential path is the default.
            val result = if (params.parallelUpload) {
                uploadInParallel(params, applicant, country)
            } else {
                uploadSequentially(params, applicant, country)
            }
            Result2.Success(result)
        } catch (error: Exception) {
            Result2.Failure(handleError(error))
        }
    }

    // Removes the images already attached to a document of the same type; failures are only logged.
    open suspend fun preProcessDocuments(documents: List<Document>, params: P) {
        try {
            // Only the first document matching the type is cleaned; an empty list deletes nothing.
            val document = documents.find {
                it.type == params.document.type
            }
            document?.result?.ids?.forEach {
                applicantRepository.deleteImage(it)
            }
        } catch (e: Throwable) {
            Logger2.e(LogTag.tagOf(this), "Pre process error", e)
        }
    }

    abstract suspend fun uploadSequentially(
        params: P,
        applicant: Applicant,
        country: String
    ): List<DocumentUploadResult>

    abstract suspend fun uploadInParallel(
        params: P,
        applicant: Applicant,
        country: String
    ): List<DocumentUploadResult>
}
