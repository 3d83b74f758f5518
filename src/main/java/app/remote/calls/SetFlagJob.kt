/*
 * Invoking it passes key and enabled to the holder api's deleteMessage and returns its result.
 */
package app.remote.calls

internal class SetFlagJob(private val holder: ChatRepository, private val key: String, private val enabled: Boolean) {
    suspend operator fun invoke() = holder.api.deleteMessage(key, enabled)
}
