/*
 * Sends the captured key-value map to the account deactivation endpoint on invoke.
 */
package app.remote.calls

internal class SaveMapLambda(
    private val store: PushTokenRepository,
    private val values: HashMap<String, String>, completion: Any? = null
) {
    suspend operator fun invoke() = store.api.deactivateAccount(values)
}
