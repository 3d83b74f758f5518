/*
 * Undoes the user's reaction on one pager item. It swaps in a copy with one fewer reaction
 * (floored at 0) and no user reaction, then rebinds only the reaction row. It returns early when
 * the activity has no adapter.
 */
package app.bookmark

import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.media.MediaViewActivity

class ReactionDecrementLambda(
    val activity: MediaViewActivity,
    val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val adapter = activity.pagerAdapter ?: return
        val model = adapter.listDataV2[position] as PostModel
        val count = model.reactionCount ?: 0L
        val updatedModel = model.copy(
            reactionCount = if (count >= 1L) count - 1L else 0L,
            userReaction = null
        )
        adapter.updateItemListData(position, updatedModel)
        adapter.notifyItemChanged(position, "updateReact")
    }
}
