package app.remote.calls

import app.remote.repository.ChannelRepository
import com.drasavio.android.data.remote.body.CreateMyChannelBody

class CreateChannelCall(
    private val repository: ChannelRepository,
    private val body: CreateMyChannelBody
) {
    /**
     * Passes the prepared CreateMyChannelBody straight to createMyChannel.
     */
    suspend operator fun invoke() =
        repository.api.createMyChannel(body)
}
