package app.remote.calls

import resources.ResourceUtils

suspend fun postActionSuspend(
    action: String,
    source: ChatRepository,
    id: String
) = run {
    // The map is built from Unit, then only "action" is added.
    val map = ResourceUtils.createMap(Unit)
    map.put("action", action)
    source.api.sendChatAction(id, map)
}

/** The call as an object, in the argument order its callers use. */
class PostActionSuspend(private val action: String, private val source: ChatRepository, private val id: String, completion: Any? = null) {
    suspend operator fun invoke() = postActionSuspend(action, source, id)
}
