package app.channel

import app.remote.calls.ChannelTask
import app.remote.calls.getSpace

/** The channel request that paidInteractionPurchaseCoroutine makes through its view model's [ChannelTask]. */
object ChannelRepositoryHolder {
    /** The channel of [slug], in its envelope (the channel endpoint of [ChannelTask.getSpace]). */
    suspend fun getChannelBySlug(slug: String, repository: ChannelTask) = repository.getSpace(slug)
}
