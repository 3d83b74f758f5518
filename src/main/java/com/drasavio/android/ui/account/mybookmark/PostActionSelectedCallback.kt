package com.drasavio.android.ui.account.mybookmark

import com.drasavio.android.model.PostModel

/** The locked post's "unlock this post" choice: [item]'s product is bought. */
class PostActionSelectedCallback(private val fragment: MyBookmarksFragment, private val item: PostModel) : (PostModel) -> Unit {
    override fun invoke(post: PostModel) {
        fragment.purchaseProduct(item)
    }
}
