package app.remote.calls

/**
 * Platform is fixed to "android" for the premium gift package request.
 */
suspend fun fetchPlatformConfig(repository: ChannelTask): GeneralResponse<*> {
    return repository.api.getPremiumGiftPackages("android")
}
