/*
 * Calls the owner API's registerDeviceToken with the stored string map and returns its result.
 */
package app.remote.calls

class UpdateMapContinuation(private val owner: PushTokenRepository, private val params: HashMap<String, String>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.registerDeviceToken(params)
    }
}
