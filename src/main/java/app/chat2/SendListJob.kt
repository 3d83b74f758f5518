/*
 * Sends the list into the event buffer, suspending until the buffer takes it.
 */
package app.chat2

class SendListJob(private val vm: ChatViewModel, private val list: List<Any>) {
    suspend fun run() {
        vm.eventBuffer.send(list)
    }
}
