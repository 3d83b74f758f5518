/*
 * Passes key and value as two separate arguments to owner.api.getIdentificationSubmissions and
 * returns the result.
 */
package app.remote.calls

internal class SetPairCall(private val key: kotlin.String, private val value: kotlin.String, private val owner: PushTokenRepository) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.getIdentificationSubmissions(key, value)
}
