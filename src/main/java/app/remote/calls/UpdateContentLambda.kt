package app.remote.calls

suspend fun updateContentLambda(content: String, description: String, repository: PostTask, path: String): ApiResponse<GiftInfo> {
    // The map always holds just the content and description keys.
    val map = ResourceUtils.createMap()
    map.put("content", content)
    map.put("description", description)
    return repository.api.reportEvent(path, map)
}
