/*
 * Declares the shared contract for use cases that read a machine-readable travel document chip
 * over an IsoDep tag, and the sealed set of results they return: one success object, or an error
 * that carries a message.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository

abstract class BaseMRTDUseCase(
    val applicantRepository: ApplicantRepository,
    val commonRepository: SdkRepository,
) {

    sealed interface ReadResult
    data object MRTDReadSuccess : ReadResult
    sealed interface ErrorResult : ReadResult {
        val message: String
    }

    data object MRTDTagLost : ErrorResult {
        override val message: String = "Tag was lost"
    }

    data object MRTDAuthFailed : ErrorResult {
        override val message: String = "Authentication failed"
    }

    /**
     * The message falls back to the fixed text when no throwable is given or when the throwable's
     * own message is null.
     */
    data class MRTDReadFailed(val t: Throwable? = null) : ErrorResult {
        override val message: String = t?.message ?: "Unknown error"
    }

    abstract suspend fun invoke(tag: IsoDep, progressCallback: (Int) -> Unit): ReadResult

    companion object {

    }
}
