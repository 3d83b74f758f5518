/*
 * Clears the user's reaction on one reply in the reply adapter, found by id, and redraws only that
 * row.
 */
package app.post3

import com.drasavio.android.model.PostReplyModel

internal class ClearReactionLambda(
    private val fragment: PostDetailFragment,
    private val model: PostReplyModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val adapter = fragment.replyAdapter
        // Find the item and update its reaction data directly
        val position = adapter.listDataV2.indexOfFirst { (it as PostReplyModel).id == model.id }
        if (position != -1) {
            val item = adapter.listDataV2[position] as PostReplyModel
            item.userReaction = null
            val count = item.reactionCount ?: 0L
            // The count is floored at zero, so 3 becomes 2 while 0 or null becomes 0.
            item.reactionCount = if (count >= 1L) count - 1L else 0L
            adapter.notifyItemChanged(position, "updateReact")
        }
    }


}
