package app.remote.calls

/**
 * The id is passed on unchanged, and the payload is returned inside ApiResponse.
 */
suspend fun fetchDirectDonationConfigLambda(repository: ChannelTask, id: String): ApiResponse<DoQrConfigPayload> {
    return repository.api.getDirectDonationConfig(id)
}
