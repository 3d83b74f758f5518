package app.remote.calls

import app.resources.ResourceUtils

suspend fun postActionSuspend(
    action: String,
    source: ChatRepository,
    id: String
) = run {
    // The map is built from Unit, then only "action" is added.
    val map = ResourceUtils.asMap(Unit)
    map.put("action", action)
    source.api.sendChatAction(id, map)
}
