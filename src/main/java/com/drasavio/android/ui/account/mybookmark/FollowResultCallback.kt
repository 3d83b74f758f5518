package com.drasavio.android.ui.account.mybookmark

/** The follow of the row at [position] is done: the row is drawn again. */
class FollowResultCallback(private val fragment: MyBookmarksFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        if (position >= 0) fragment.postAdapter?.notifyItemChanged(position)
    }
}
