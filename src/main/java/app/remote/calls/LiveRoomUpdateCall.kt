package app.remote.calls

suspend fun liveRoomUpdateCall(
    liveTitle: String,
    backgroundUrl: String,
    spaceName: String,
    profileUrl: String,
    repository: AccountTask
): Any {
    // Every field is sent, even when empty; keys must match the names the server expects.
    val map = ResourceUtils.createMap(Unit)
    map["live_title"] = liveTitle
    map["background_url"] = backgroundUrl
    map["space_name"] = spaceName
    map["profile_url"] = profileUrl
    return repository.api.generateLiveCover(map)
}
