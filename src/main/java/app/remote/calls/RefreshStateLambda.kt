package app.remote.calls

/**
 * Passes the repository's api result through unchanged, so any error arrives inside the returned
 * ApiResponse.
 */
suspend fun refreshStateLambda(owner: PushTokenRepository): ApiResponse<AppealInfoPayload> {
    return owner.api.getAppealInfo()
}
