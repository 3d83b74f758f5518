package app.remote.calls

import com.drasavio.android.data.remote.body.CreateTierBody

/**
 * Passes the tier body unchanged to create a subscription package.
 */
suspend fun EventApi.createTierCall(body: CreateTierBody): Any? {
    return api.createSubscriptionPackage(body)
}
