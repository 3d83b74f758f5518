package app.remote.calls

import retrofit2.Response

suspend fun updateContentLambda(content: String, description: String, repository: PostTask, path: String): Response<*> {
    // The map always holds just the content and description keys.
    val map = ResourceUtils.createMap()
    map.put("content", content)
    map.put("description", description)
    return repository.api.reportEvent(path, map)
}
