/*
 * Asks the manager to refresh the conversation with the stored id.
 */
package app.chat2

class RetryJob(private val repo: DmManagerImpl, private val convId: String) {
    suspend fun run() {
        repo.refreshConversation(convId)
    }
}
