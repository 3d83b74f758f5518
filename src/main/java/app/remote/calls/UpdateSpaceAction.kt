package app.remote.calls

/**
 * The body is a one-entry map holding only the "action" value.
 */
suspend fun LikeTask.updateSpaceAction(action: String, spaceId: String) = run {
    val param = mutableMapOf<String, String>()
    param["action"] = action
    api.acceptOrganizationInvitation(spaceId, param)
}

/** The call as an object, in the argument order its callers use. */
class UpdateSpaceAction(private val action: String, private val repository: LikeTask, private val spaceId: String, completion: Any? = null) {
    suspend operator fun invoke() = repository.updateSpaceAction(action, spaceId)
}
