/*
 * Reducer that ignores the current state and always moves to the OAuth request state, carrying the
 * document set type and its optional subtype.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.AdmTask.ViewState

internal class RequestOAuthState(
    private val idDocSetType: String,
    private val idDocSubType: String?,
) : suspend (ViewState) -> ViewState {
    override suspend fun invoke(currentState: ViewState): ViewState =
        ViewState.OAuthRequestState(idDocSetType, idDocSubType)
}
