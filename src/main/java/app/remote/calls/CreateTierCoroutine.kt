/*
 * Sends a tier body for a channel through the API's updateSubscriptionPackage call.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateTierBody

internal suspend fun createTier(
    repository: EventApi,
    channelId: String,
    body: CreateTierBody,
) = repository.api.updateSubscriptionPackage(channelId, body)
