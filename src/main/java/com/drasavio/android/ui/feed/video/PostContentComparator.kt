/*
 * Decides whether two posts show the same content by comparing video id, unlock flag, reaction
 * count, user reaction, reply count, channel and text; other fields are ignored, and two posts
 * without video match on that check.
 */
package com.drasavio.android.ui.feed.video

import com.drasavio.android.model.PostModel

object PostContentComparator: Function2<PostModel, PostModel, Boolean> {
    override fun invoke(oldItem: PostModel, newItem: PostModel): Boolean {
        return (oldItem.video?.id == newItem.video?.id)
                && oldItem.needUnlock == newItem.needUnlock
                && oldItem.reactionCount == newItem.reactionCount
                && oldItem.userReaction == newItem.userReaction
                && oldItem.replyCount == newItem.replyCount
                && oldItem.channel == newItem.channel
                && oldItem.text == newItem.text
    }
}
