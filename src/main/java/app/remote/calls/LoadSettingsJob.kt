/*
 * Invoking it passes key to the holder api's spinLuckyWheel and returns its result.
 */
package app.remote.calls

internal class LoadSettingsJob(private val holder: ImageTask, private val key: String) {
    suspend operator fun invoke() = holder.api.spinLuckyWheel(key)
}
