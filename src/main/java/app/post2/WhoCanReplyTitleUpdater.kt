/*
 * Sets the secondary button text to the who-can-reply result string for the chosen audience.
 */
package app.post2

private suspend fun WhoCanReplyTitleUpdater(replyKey: ReplyAudienceType?, fragment: EditPostFragment) {
    val text = replyKey?.name.orEmpty()
    val model = fragment.viewModel.whoCanReplyOptions.firstOrNull { it.key == text }
    // If no option key matches, the label falls back to R.string.whoCanReply.
    val label = fragment.getString(model?.title ?: R.string.whoCanReply)
    fragment.binding.secondaryButton?.text = fragment.getString(R.string.whoCanReplyResult, label)
}
