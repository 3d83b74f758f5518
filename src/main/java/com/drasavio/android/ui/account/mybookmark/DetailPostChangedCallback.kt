package com.drasavio.android.ui.account.mybookmark

import com.drasavio.android.model.PostModel

/** A post's detail went away: where it changed the post, the bookmarks are loaded again. */
class DetailPostChangedCallback(private val fragment: MyBookmarksFragment) : (PostModel?, Boolean) -> Unit {
    override fun invoke(post: PostModel?, changed: Boolean) {
        if (changed) fragment.viewModel.refresh()
    }
}
