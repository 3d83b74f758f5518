package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.core.domain.base.mapException
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.Agreement
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.logError
import com.ixrevan.sns.internal.log.logTag

/**
 * UseCase responsible for sending agreements in the SDK.
 *
 * @property commonRepository The repository for common operations.
 * @property dataRepository The repository for data operations.
 */
internal class SendAgreementUseCase(
    private val commonRepository: SdkRepository,
    private val dataRepository: DynamicRepository
) {

    /**
     * Convenience constructor that pulls both repositories from the service locator.
     */
    constructor(serviceLocator: ServiceLocator) : this(serviceLocator.commonRepository, serviceLocator.dataRepository)

    /**
     * Sends an agreement for the specified applicant.
     *
     * @param agreement The agreement to send.
     * @param force If true, the agreement will be sent even if already accepted.
     * @return A [Result] with [Unit] on success, or the mapped exception on failure.
     */
    suspend fun sendAgreement(
        applicantRepository: ApplicantFileRepository,
        currentApplicant: Applicant,
        agreement: Agreement,
        force: Boolean = true
    ): Result<Unit> =
        try {
            // The repository is only called when no agreement is recorded or force is set;
            // otherwise the current applicant is reused without a network call. With the default
            // force = true, submission always happens.
            val applicant = if (currentApplicant.agreement == null || force) {
                applicantRepository.submitAgreement(
                    agreement
                )
            } else {
                currentApplicant
            }

            // Runs on both branches, so the dynamic repository receives the applicant even when
            // nothing was submitted.
            dataRepository.updateApplicant(applicant)

            Result.success(Unit)
        } catch (e: Exception) {
            // Any Exception from submission or the update is logged here and returned as a failure
            // rather than thrown to the caller.
            Logger2.logError(
                tag = logTag(this@SendAgreementUseCase),
                msg = "Error during agreement acceptance",
                throwable = e,
            )
            Result.failure(
                mapException(
                    repository = commonRepository,
                    throwable = e
                )
            )
        }
}
