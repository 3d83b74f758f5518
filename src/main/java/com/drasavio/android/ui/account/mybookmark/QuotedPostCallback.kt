package com.drasavio.android.ui.account.mybookmark

import com.drasavio.android.model.PostModel

/** The quoted post's detail of [item] went away: where it changed, the bookmarks are loaded again. */
class QuotedPostCallback(private val fragment: MyBookmarksFragment, private val item: PostModel) : (PostModel?, Boolean) -> Unit {
    override fun invoke(post: PostModel?, changed: Boolean) {
        if (changed) fragment.viewModel.refresh()
    }
}
