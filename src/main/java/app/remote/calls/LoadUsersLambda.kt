package app.remote.calls

import retrofit2.Response

/**
 * The id is forwarded to getGameSdkById and the response is returned as is.
 */
suspend fun loadUsersLambda(repository: ViewTask, id: String): Response<*> {
    return repository.api.getGameSdkById(id)
}
