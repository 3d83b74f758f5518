/*
 * Puts four caller strings under snake_case keys in a map from ResourceUtils.createMap and passes
 * that map to generateLiveCover.
 */
package app.remote.calls

import resources.ResourceUtils

suspend fun liveRoomUpdateCall(
    liveTitle: String,
    backgroundUrl: String,
    spaceName: String,
    profileUrl: String,
    repository: AccountTask
): Any {
    // The map that comes back must be mutable, because the four entries are assigned into it
    // below.
    val map = ResourceUtils.createMap(Unit)
    // Each key is written once, so every call sends exactly these four entries, with the strings
    // unchanged.
    map["live_title"] = liveTitle
    map["background_url"] = backgroundUrl
    map["space_name"] = spaceName
    map["profile_url"] = profileUrl
    return repository.api.generateLiveCover(map)
}

/** The call as an object, in the argument order its callers use. */
class LiveRoomUpdateCall(private val liveTitle: String, private val backgroundUrl: String, private val spaceName: String, private val profileUrl: String, private val repository: AccountTask, completion: Any? = null) {
    /**
     * Delegates with the stored arguments, in the same order.
     */
    suspend operator fun invoke() = liveRoomUpdateCall(liveTitle, backgroundUrl, spaceName, profileUrl, repository)
}
