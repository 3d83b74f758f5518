/*
 * Moves the geo screen to the location request state and ignores whatever state it is given.
 */
package com.ixrevan.sns.internal.features.presentation.geo

internal class HandlePermissionResultsSuspend : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        return SNSGeoViewState.RequestLocationState
    }
}
