/*
 * Forwards the stored id to owner.api.getChannelSpecialFeatures and returns its untyped result.
 */
package app.remote.calls

internal class FetchByIdCall3(private val id: kotlin.String, private val owner: ChannelTask) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.getChannelSpecialFeatures(id)
}
