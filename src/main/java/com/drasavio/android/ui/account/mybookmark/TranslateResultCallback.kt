package com.drasavio.android.ui.account.mybookmark

import com.drasavio.android.model.PostModel

/** A post's translation came back: its row shows the translated post. */
class TranslateResultCallback(private val fragment: MyBookmarksFragment) : (PostModel) -> Unit {
    override fun invoke(post: PostModel) {
        val adapter = fragment.postAdapter ?: return
        val index = adapter.listDataV2.indexOfFirst { (it as? PostModel)?.id == post.id }
        adapter.updateItemListData(index, post)
    }
}
