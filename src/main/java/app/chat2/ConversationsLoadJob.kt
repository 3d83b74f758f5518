package app.chat2

class ConversationsLoadJob(
    private val vm: ChatViewModel,
    private val cid: String,
    private val cb: ChatEventHandler,
) {
    suspend fun run() {
        val resp = vm.messageRepository.fetchChannel(cid)
        // A response with null data passes null to the callback.
        cb(resp.data?.let { a6.j.W(it) })
    }
}
