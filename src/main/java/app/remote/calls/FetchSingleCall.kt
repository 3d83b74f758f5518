/*
 * Forwards the stored key to owner.api.getWheelOfFortuneGame and returns its untyped result.
 */
package app.remote.calls

internal class FetchSingleCall(private val owner: ViewTask, private val key: kotlin.String) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.getWheelOfFortuneGame(key)
}
