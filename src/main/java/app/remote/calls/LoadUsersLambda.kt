package app.remote.calls

/**
 * The id is forwarded to getGameSdkById and the response is returned as is.
 */
suspend fun loadUsersLambda(repository: ViewTask, id: String): ApiResponse<ContentPostDtoPayload> {
    return repository.api.getGameSdkById(id)
}
