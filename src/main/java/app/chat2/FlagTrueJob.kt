/*
 * Sets the view model's flag state to true when run.
 */
package app.chat2

class FlagTrueJob(private val vm: ChatViewModel2) {
    suspend fun run() {
        vm.flagState.emit(true)
    }
}
