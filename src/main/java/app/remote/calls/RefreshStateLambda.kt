package app.remote.calls

import retrofit2.Response

/**
 * Passes the repository's api result through unchanged, so any error arrives inside the returned
 * Response.
 */
suspend fun refreshStateLambda(owner: PushTokenRepository): Response<*> {
    return owner.api.getAppealInfo()
}
