package app.feed4

import app.base.PagedListViewModel
import app.core2.withRepository
import app.remote.calls.LoadPageRequest
import app.remote.calls.PostRepository
import app.remote.calls.pagedListFetchCall

/**
 * Pages through the channels that reacted to one post, or to one reply when [replyId] is set;
 * each page of reactions becomes a page of their channels (ChannelResponseMapper).
 */
class PostReplyViewModel(private val postRepository: PostRepository) : PagedListViewModel() {
    var postId: String? = null
    var replyId: String? = null

    override suspend fun fetchPage() {
        val replyId = replyId
        if (replyId != null) {
            val res = postRepository.withRepository { LoadPageRequest(postRepository, replyId, page) }
            ChannelResponseMapper(this, 1).invoke(res.data)
        } else {
            val postId = postId ?: return
            val res = postRepository.withRepository { pagedListFetchCall(postRepository, postId, page) }
            ChannelResponseMapper(this, 0).invoke(res.data)
        }
    }
}
