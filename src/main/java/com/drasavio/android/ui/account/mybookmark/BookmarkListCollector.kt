/*
 * Updates the bookmarks screen from each list it receives: it toggles the empty view and passes
 * the items to the fragment's postAdapter.
 */
package com.drasavio.android.ui.account.mybookmark

import android.view.View
import binding.FragmentMyBookmarksBinding

class BookmarkListCollector(
    private val binding: FragmentMyBookmarksBinding,
    private val fragment: MyBookmarksFragment
) : suspend (List<Any?>) -> Unit {

    override suspend fun invoke(items: List<Any?>) {
        // The empty view is shown only when nothing is loading
        val shouldShowEmpty = items.isEmpty() && (
                !fragment.viewModel.loadingState.value
                )
        binding.llEmpty.visibility = if (shouldShowEmpty) View.VISIBLE else View.GONE
        // If postAdapter is null, the items are dropped, but visibility has already been updated.
        fragment.postAdapter?.submitData(items)
    }
}
