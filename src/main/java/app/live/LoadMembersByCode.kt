/*
 * Emits members fetched with the event's code; stops silently when the event or code is null or
 * event() is false.
 */
package app.live

import app.remote.calls.DeleteByIdLambda

internal suspend fun LiveRoomViewModel.loadMembersByCode() {
    val live = eventState.value ?: return
    val code = live.code ?: return
    if (!event()) return

    // room members
    val members = storyTask.execute(DeleteByIdLambda(storyTask, code)).data
    membersFlow.emit(members)
}
