/*
 * Deletes applicant document images one at a time by numeric id and returns the ids that were
 * removed. Any exception becomes a failure mapped through ExceptionMapper.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository

internal class DeleteDocumentImagesUseCase(
    private val commonRepository: SdkRepository,
    private val applicantRepository: ApplicantFileRepository,
) {

    suspend operator fun invoke(imageIds: List<String>): Result<List<String>> {
        return try {
            Result.success(
                buildList {
                    // Each id is parsed with toInt. A non-numeric id throws, and that ends the
                    // loop. Images deleted before that point stay deleted, but the caller gets
                    // only the failure.
                    imageIds.forEach { id ->
                        applicantRepository.deleteImage(id.toInt())
                        add(id)
                    }
                }
            )
        } catch (exception: Exception) {
            Result.failure(ExceptionMapper.map(commonRepository, exception))
        }
    }
}
