package app.remote.calls

import com.drasavio.android.data.remote.body.CreateTierBody

/**
 * Passes the tier body unchanged to create a subscription package.
 */
suspend fun EventApi.createTierCall(body: CreateTierBody): Any? {
    return api.createSubscriptionPackage(body)
}

/** The same call over the upload service's API, for the channel view model, which holds no EventApi. */
suspend fun createTierCall(repository: UploadTask, body: CreateTierBody): Any? =
    repository.api.createSubscriptionPackage(body)
