/*
 * Loads one page of a user's posts starting at the given cursor and merges it into the view
 * model's pending list. The next-page pointer from the response goes into imageUrl. Depending on
 * retryCount, each post gets a donation config from the per-slug cache or from the shared config,
 * or is left unchanged. Posts whose ids are already listed are dropped, and the rest are appended
 * to pendingItems. A copy of the list is then pushed to balanceState, and loadStarted is cleared
 * at the end.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.model.DonationConfigModel

class PostPageLoader(val viewModel: PostViewModel, private val cursor: String) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { load() }

    suspend fun load() {
        val res = viewModel.dataSource.getPostsByUser(cursor)
        val d = res.data
        // Overwritten on every call, so a response without data leaves imageUrl null.
        viewModel.imageUrl = d?.next
        val newModels = if (d != null) {
            d.results?.map { model ->
                when (viewModel.retryCount) {
                    1, 4 -> {
                        // A post with no channel or slug is looked up under the empty-string key.
                        val slug = model.channel?.slug ?: ""
                        val cached = viewModel.cache[slug]
                        if (cached != null) {
                            model.copy(donationConfigModel = cached)
                        } else {
                            try {
                                model.copy(donationConfigModel = null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                viewModel.cache[slug] = DonationConfigModel(
                                    null, null, null, null, null, null, null, null, null, false
                                )
                                model
                            }
                        }
                    }

                    // For counts 2 and 5, every post gets the same shared config; any other count
                    // keeps posts as returned.
                    2, 5 -> model.copy(donationConfigModel = viewModel.donationConfig)
                    else -> model
                }
            }
        } else {
            null
        }

        if (!newModels.isNullOrEmpty()) {
            val next = viewModel.pendingItems
            val existingIds = next.mapNotNullTo(mutableSetOf()) { it.id }
            // Skip posts that are already in the list
            val newContent = newModels.filter { model -> model.id?.let { it !in existingIds } != false }
            if (newContent.isNotEmpty()) {
                next.addAll(newContent)
                // toList publishes a snapshot, so later additions to pendingItems do not change
                // the emitted list.
                viewModel.balanceState.value = next.toList()
            }
        }
        viewModel.loadStarted = false
    }
}
