/*
 * Sends a donation amount and message to one channel through the channel task's API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.DonateChannelBody

class DonateChannelSuspend(
    private val amount: Int,
    private val message: String,
    private val repository: ChannelTask,
    private val channelId: String, completion: Any? = null
) {
    /**
     * The channel id is passed apart from the body.
     */
    suspend fun invoke() =
        repository.api.donateToChannel(channelId, DonateChannelBody(amount, message))
}
