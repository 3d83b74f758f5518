package com.drasavio.android.ui.feed.video

import com.drasavio.android.model.PostModel

/**
 * Treats two posts as the same item when their ids are equal, ignoring every other field.
 */
object PostIdComparator : Function2<PostModel, PostModel, Boolean> {
    override fun invoke(oldItem: PostModel, newItem: PostModel): Boolean {
        return oldItem.id == newItem.id
    }
}
