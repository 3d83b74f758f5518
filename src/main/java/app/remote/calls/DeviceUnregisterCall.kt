/*
 * Passes deviceToken to getFollowingListByCode and returns its result untyped.
 */
package app.remote.calls

suspend fun deviceUnregisterCall(deviceToken: String, repository: ChannelTask): Any {
    return repository.api.getFollowingListByCode(deviceToken)
}
