package app.remote.calls

/**
 * The body is a one-entry map holding only the "action" value.
 */
suspend fun LikeTask.updateSpaceAction(action: String, spaceId: String) = run {
    val param = mutableMapOf<String, Any>()
    param["action"] = action
    api.acceptOrganizationInvitation(spaceId, param)
}
