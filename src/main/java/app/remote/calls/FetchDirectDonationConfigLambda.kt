package app.remote.calls

import retrofit2.Response

/**
 * The id is passed on unchanged, and the payload is returned inside the Response.
 */
suspend fun fetchDirectDonationConfigLambda(repository: ChannelTask, id: String): Response<*> {
    return repository.api.getDirectDonationConfig(id)
}
