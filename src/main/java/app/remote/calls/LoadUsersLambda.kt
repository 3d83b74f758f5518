package app.remote.calls

import retrofit2.Response

/**
 * The id is forwarded to getGameSdkById and the response is returned as is.
 */
suspend fun loadUsersLambda(repository: ViewTask, id: String): Response<*> {
    return repository.api.getGameSdkById(id)
}

/** The call as an object, in the argument order its callers use. */
class LoadUsersLambda(private val repository: ViewTask, private val id: String, completion: Any? = null) {
    suspend operator fun invoke() = loadUsersLambda(repository, id)
}
