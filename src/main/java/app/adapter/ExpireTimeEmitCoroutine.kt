/*
 * Pushes the view model's current expireTime value into invitationDurationState.
 */
package app.adapter

public suspend fun MeetingViewModel.emitExpireTime(): Unit {
    invitationDurationState.emit(expireTime);
}
