package app.remote.calls

/**
 * There are no parameters, and the passcode info response is returned unchanged.
 */
suspend fun fetchPasscodeInfoLambda(owner: DownloadTask): ApiResponse<PasscodeInfoPayload> = owner.api.getPasscodeInfo()
