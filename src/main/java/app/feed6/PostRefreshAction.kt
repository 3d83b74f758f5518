package app.feed6

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.model.PostModel

class PostRefreshAction(
    private val post: PostModel?,
    private val viewModel: PostViewModel,
    private val targetIndex: Int
) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass a null continuation last.
    constructor(post: PostModel?, viewModel: PostViewModel, targetIndex: Int, completion: Any?) : this(post, viewModel, targetIndex)

    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        // Without a post, or without a post id or response data, nothing is refreshed.
        val source = post ?: return
        val slug = source.productId
        if (slug != null) viewModel.session.findBySlug(slug)

        val id = source.id ?: return
        val repo = viewModel.dataSource
        val response = repo.getUserDetail(id)
        val detail = response.data ?: return

        // Modes 1 and 4 take config from the per-channel cache, 2 and 5 from the shared config,
        // and others get none.
        val donationInfo = when (viewModel.retryCount) {
            1, 4 -> detail.channel?.slug?.let { viewModel.cache[it] }
            2, 5 -> viewModel.donationConfig
            else -> null
        }
        viewModel.pendingItems[targetIndex] = detail.copy(donationConfigModel = donationInfo)
        // Built after the target slot is replaced, so the published snapshot holds the
        // detail with its donation config.
        val mergedList = viewModel.pendingItems.map { item ->
            if (item.id == detail.id) detail.copy(donationConfigModel = donationInfo) else item.copy()
        }
        val snapshot = mergedList.toList()
        viewModel.balanceState.value = snapshot
    }
}
