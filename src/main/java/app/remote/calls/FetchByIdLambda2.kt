/*
 * Passes userId straight to the API's unblockUser call, returning its result.
 */
package app.remote.calls

suspend fun fetchByIdLambda2(userId: String, repository: ChannelTask) =
    repository.api.unblockUser(userId)
