package app.live

/**
 * Leaves other game fields as they are; a null game state emits null.
 */
internal suspend fun LiveRoomViewModel.pushGameInfo(members: List<MembersModel>?) {
    val game = gameInfoState.value?.copy(members = members)
    gameInfoFlow.emit(game)
}
