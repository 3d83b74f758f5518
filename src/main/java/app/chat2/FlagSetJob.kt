/*
 * Emits the given flag to the chat view model's upload state.
 */
package app.chat2

class FlagSetJob(private val vm: ChatViewModel, private val flag: Boolean) {
    suspend fun run() {
        vm.uploadState.emit(flag)
    }
}
