/*
 * Passes id with the from and to bounds to holder.api.searchBlockedFollowers and returns the
 * result.
 */
package app.remote.calls

internal class RangeCall(private val holder: ChannelTask, private val id: kotlin.String, private val from: kotlin.Int, private val to: kotlin.Int) {
    suspend operator fun invoke(): kotlin.Any? = holder.api.searchBlockedFollowers(id, from, to)
}
