/*
 * Calls api.getPremiumGiftPackages with the fixed argument "android", returning its Response.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchPlatformConfig(repository: ChannelTask): Response<*> {
    return repository.api.getPremiumGiftPackages("android")
}
