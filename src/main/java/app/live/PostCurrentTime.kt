/*
 * Emits the current epoch milliseconds, which delayedMembersLoad debounces to trigger member
 * reloads.
 */
package app.live

internal suspend fun LiveRoomViewModel.postCurrentTime() {
    currentTimeFlow.emit(System.currentTimeMillis())
}
