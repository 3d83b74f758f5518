/*
 * Turns the repository's verification status result into one of three restriction states. A failed
 * call becomes UpdateFailed, a null restriction becomes Allowed, and any other restriction becomes
 * Blocked, which carries it.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteRestriction
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository

internal class CheckIpRestrictionsUseCase(
    private val commonRepository: SdkRepository
) {
    sealed interface RestrictionState {
        data object Allowed : RestrictionState
        data class Blocked(val restriction: RemoteRestriction) : RestrictionState
        data object UpdateFailed : RestrictionState
    }

    suspend operator fun invoke(): RestrictionState {
        val verificationResult =
            commonRepository.getVerificationStatus()

        // The failure's exception is dropped, so callers see only UpdateFailed.
        return verificationResult.fold(
            onSuccess = { restriction -> mapRestriction(restriction) },
            onFailure = { RestrictionState.UpdateFailed }
        )
    }

    /**
     * Only null counts as Allowed; any non-null restriction is wrapped in Blocked, whatever its
     * fields hold.
     */
    fun mapRestriction(restriction: RemoteRestriction?): RestrictionState {
        return when (restriction) {
            null -> RestrictionState.Allowed
            else -> RestrictionState.Blocked(restriction)
        }
    }
}
