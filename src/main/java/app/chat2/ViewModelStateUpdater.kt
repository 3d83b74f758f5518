/*
 * Emits false into the owner's mutedStatus, suspending until the emit completes.
 */
package app.chat2

class ViewModelStateUpdater(
    private val owner: ChatViewModel
) {

    suspend fun update() {
        val state = owner.mutedStatus
        val value = false
        state.emit(value)
    }
}
