package app.feed.post

/**
 * Callbacks of a reply row, answered by the screen that owns the reply list. The reply adapter
 * takes it under the name ReplyActions.
 */
interface ReplyListener {
    /** The owner of the post tapped a reply; the argument is the reply's id. */
    fun onOwnerReplyClick(replyId: String)
}

typealias ReplyActions = ReplyListener
