package com.drasavio.android.ui.account.mybookmark

/** The locked post's membership choice was taken: the bookmarks are loaded again. */
class PostActionDoneCallback(private val fragment: MyBookmarksFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
