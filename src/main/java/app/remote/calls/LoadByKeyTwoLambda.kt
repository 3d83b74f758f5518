/*
 * Loads one conversation by its key each time it is invoked.
 */
package app.remote.calls

internal class LoadByKeyTwoLambda(
    private val key: String,
    private val store: ChatRepository, completion: Any? = null
) {
    suspend operator fun invoke() = store.api.getConversation(key)
}
