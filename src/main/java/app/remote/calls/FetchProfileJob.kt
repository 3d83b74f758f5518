/*
 * Invoking it returns the result of the holder api's argument-free getLuckyWheelWinners.
 */
package app.remote.calls

internal class FetchProfileJob(private val holder: ImageTask) {
    suspend operator fun invoke() = holder.api.getLuckyWheelWinners()
}
