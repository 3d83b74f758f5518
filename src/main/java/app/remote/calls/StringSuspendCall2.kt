/*
 * Fetches the user's lucky-wheel status from the image api for one argument.
 */
package app.remote.calls

internal class StringSuspendCall2(
    private val repository: ImageTask,
    private val argument: String,
) {
    suspend operator fun invoke() = repository.api.getLuckyWheelMyStatus(argument)
}
