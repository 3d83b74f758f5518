/*
 * Marks one reply as liked by rebuilding the item list and publishing it through setItems.
 */
package app.post3

import com.drasavio.android.model.PostReplyModel

private suspend fun postReplyLikeUpdater(
    viewModel: PostDetailViewModel,
    reply: PostReplyModel
){
    viewModel.setItems(
        items = viewModel.items.value.map {
            if(it is PostReplyModel && it.id == reply.id){
                // Copies the passed reply, not the list item, so the matching entry becomes the
                // caller's reply with isLiked set.
                reply.copy(isLiked = true)
            } else it
        }.toMutableList()
    )
}
