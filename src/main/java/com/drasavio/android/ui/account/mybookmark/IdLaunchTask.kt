package com.drasavio.android.ui.account.mybookmark

import kotlinx.coroutines.CoroutineScope
import postdetail.PostDetailDialogs

/** Opens the post of [id] in its detail, which loads it. */
class IdLaunchTask(private val id: String, private val fragment: MyBookmarksFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PostDetailDialogs.newInstance(postId = id, commentButtonAction = DetailPostChangedCallback(fragment))
            .show(fragment.childFragmentManager)
    }
}
