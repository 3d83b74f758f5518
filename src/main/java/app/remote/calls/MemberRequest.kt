/*
 * Starts a conversation by sending the member ID under the key "member".
 */
package app.remote.calls

suspend fun ChatRepository.memberRequest(memberId: Long): Any? {
    val params = HashMap<String, Long>()
    params["member"] = memberId
    return api.startConversation(params)
}
