package app.remote.calls

/**
 * Takes no input; returns whatever getSupportedSocialPlatforms yields, untyped as Any.
 */
suspend fun deviceListFetchCall(repository: ChannelTask): Any {
    return repository.api.getSupportedSocialPlatforms()
}
