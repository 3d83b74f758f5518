/*
 * Fetches the call gift game for one event key on invoke.
 */
package app.remote.calls

internal class LoadByKeyThreeLambda(
    private val store: ViewTask,
    private val key: String
) {
    suspend operator fun invoke() = store.api.getCallGiftGameByEvent(key)
}
