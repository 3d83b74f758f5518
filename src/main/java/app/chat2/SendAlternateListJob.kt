/*
 * Sends the list to the view model's alternate channel, suspending until the channel takes it.
 */
package app.chat2

class SendAlternateListJob(
    private val vm: ChatViewModel2,
    private val list: List<Any>,
) {
    suspend fun run() {
        vm.alternateChannel.send(list)
    }
}
