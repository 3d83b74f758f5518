/*
 * Runs only the chat repository's space refresh, without the broadcast that broadcastUserInfo
 * sends.
 */
package app.actions

internal suspend fun MainViewModel.suspendWait() {
    chatRepository.refreshSpaces()
}
