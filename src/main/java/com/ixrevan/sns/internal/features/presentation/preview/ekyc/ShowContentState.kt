/*
 * Reducer that replaces whatever state is current with the single ContentState value.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.AdmTask.ViewState

internal class ShowContentState : suspend (ViewState) -> ViewState {
    override suspend fun invoke(currentState: ViewState): ViewState = ViewState.ContentState
}
