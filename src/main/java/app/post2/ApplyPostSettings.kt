/*
 * Copies the post's saved settings from editBody into the view model's editable fields and
 * visibility flow, before editing starts.
 */
package app.post2

suspend fun CreatePostViewModel.applyPostSettings() {
    val body = editBody
    isMarkedNsfw   = (body.markedNsfw == true)
    isPinned       = (body.pinned == true)
    viewerVisibilityState.emit(body.viewerEnum)
    exclusivePrice = body.price
    replyAllowedOption.value =
        ReplyAudienceType.entries.firstOrNull { it.name == body.replyAllowedUser }
    replyAllowedLink =(body.replyAllowedLink == true)
}
