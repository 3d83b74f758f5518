/*
 * Shows the empty-state layout only when the incoming list and the posts flow are both empty and
 * nothing is loading. It then copies the list into the header adapter's source.
 */
package app.feed7

import loading.LoadState
import app.ui.binding.VideoFeedBindingBase

internal suspend fun ListUpdateCollector(
    binding: VideoFeedBindingBase,
    fragment: ViewerHomeFragment,
    list: List<Any>
) {
    // 0 and 8 are View.VISIBLE and View.GONE.
    binding.contentLayout.visibility = if (list.isEmpty() &&
        fragment.viewModel.postsStateFlow.value.isEmpty() &&
        !(fragment.viewModel.loadStateFlow.value as LoadState).isLoading()
    ) {
        0
    } else {
        8
    }

    val adapter = fragment.headerAdapter ?: return
    val sourceList = adapter.source as ArrayList<Any>
    val sameSize = sourceList.size == list.size
    // Elements are compared pairwise with equals. An identical list skips both the copy and the
    // refresh of header item 0.
    val sameContents = if (sameSize) {
        sourceList.indices.all { sourceList[it] == list[it] }
    } else {
        false
    }

    if (!sameContents) {
        sourceList.clear()
        sourceList.addAll(list)
        adapter.notifyItemChanged(0)
    }
}
