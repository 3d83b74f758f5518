/*
 * Forwards the space fields to api.getChannelThreads, splitting types into three separate
 * arguments; a missing entry or null list sends null, so ["a"] becomes "a", null, null.
 */
package app.remote.calls

suspend fun PostRepository.createSpace(
    name: String, types: List<String?>?, activeSince: String,
    address: String, spaceCategory: String,
    spaceType: String, accessType: Int
) = api.getChannelThreads(
    name,
    types?.getOrNull(0), types?.getOrNull(1), types?.getOrNull(2),
    activeSince, address, spaceCategory, spaceType, accessType
)
