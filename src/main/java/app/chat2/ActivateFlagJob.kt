/*
 * Sets the view model's last-seen state to true when run.
 */
package app.chat2

class ActivateFlagJob(private val vm: ConversationViewModel) {
    suspend fun run() {
        vm.lastSeenState.emit(true)
    }
}
