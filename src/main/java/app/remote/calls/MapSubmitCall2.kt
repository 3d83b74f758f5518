/*
 * Passes the string map as the body to owner.api.createWheelOfFortuneHistory and returns its
 * result.
 */
package app.remote.calls

internal class MapSubmitCall2(private val owner: ViewTask, private val body: kotlin.collections.Map<kotlin.String, kotlin.String>) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.createWheelOfFortuneHistory(body)
}
