/*
 * Waits 300 ms, then hands a cached conversation found by slug to onCached and stops; otherwise it
 * runs syncState and followChannel and passes any returned data to onLoaded.
 */
package app.channelinfo

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.delay

class FetchChannelCoroutine(
    private val viewModel: ChannelInfoViewModel,
    private val channelId: String,
    private val onCached: (LocalConversationsModel) -> Unit,
    private val onLoaded: (ChannelInformModel) -> Unit
) {

    suspend operator fun invoke() {
        delay(300)

        // Check local cache first
        viewModel.settings.findByChannelSlug(channelId)?.let {
            onCached(it)
            return
        }

        // Fetch from API
        try {
            viewModel.syncState()

            val response = viewModel.repository.followChannel(channelId)
            response.data?.let { model ->
                onLoaded(model)
            }
        } finally {
            // Runs even when syncState or followChannel throws, but not after a cache hit, because
            // that return leaves before the try.
            viewModel.refreshData()
        }
    }
}
