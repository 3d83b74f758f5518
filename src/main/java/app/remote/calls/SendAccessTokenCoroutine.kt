/*
 * Posts an access token to connectGoogleAccount with the device id, a turnstile token and an
 * optional challenge id, and also offers the call as an object.
 */
package app.remote.calls

import app.device.DeviceInfo

internal suspend fun sendAccessToken(
    accessToken: String,
    repository: LogTask,
    somethingId: String,
    accountId: String?,
) = run {
    val hashedMap = HashMap<String, String>()
    hashedMap["access_token"] = accessToken
    // somethingId is passed as the turnstile token, and the nullable accountId as the challenge
    // id.
    repository.logApi.connectGoogleAccount(
        body = hashedMap,
        deviceId = DeviceInfo.deviceId(),
        turnstileToken = somethingId,
        challengeId = accountId,
    )
}

/** The call as an object, in the argument order its callers use. */
class SendAccessTokenCoroutine(private val accessToken: String, private val repository: LogTask, private val somethingId: String, private val accountId: String?, completion: Any? = null) {
    suspend operator fun invoke() = sendAccessToken(accessToken, repository, somethingId, accountId)
    /**
     * Makes the same request for callers that don't use invoke syntax.
     */
    suspend fun call() = invoke()
}
