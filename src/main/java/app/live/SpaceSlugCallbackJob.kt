/*
 * Runs a DonateChannelSuspend request on the channel repository with the page index, entry id and
 * current space slug, which is empty when no space is loaded. It then calls onComplete.
 */
package app.live

import app.remote.calls.DonateChannelSuspend
import com.drasavio.android.model.SpaceModel
import app.core2.CoroutineBuilders.Companion.runRequest

class SpaceSlugCallbackJob(
    private val viewModel: LiveViewModel,
    private val pageIndex: Int,
    private val entryId: String,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        val channelRepository = viewModel.channelRepository
        val model = viewModel.spaceInfo.value as SpaceModel?
        val spaceSlug = model?.slug ?: ""
        runRequest(channelRepository, DonateChannelSuspend(pageIndex, entryId, channelRepository, spaceSlug, null))
        // This is reached only after runRequest returns; if runRequest throws, onComplete is not
        // called.
        onComplete()
    }
}
