/*
 * Sends the content and description as a map to the api's reportEvent call at the given path, and
 * the class holds the same arguments so the call can be made later.
 */
package app.remote.calls

import resources.ResourceUtils
import retrofit2.Response

suspend fun updateContentLambda(content: String, description: String, repository: PostTask, path: String): Response<*> {
    // The map comes from ResourceUtils.createMap, and only the two keys below are added here
    // before it is sent.
    val map = ResourceUtils.createMap(Unit)
    map.put("content", content)
    map.put("description", description)
    return repository.api.reportEvent(path, map)
}

/** The call as an object, in the argument order its callers use. */
class UpdateContentLambda(private val content: String, private val description: String, private val repository: PostTask, private val path: String, completion: Any? = null) {
    suspend operator fun invoke() = updateContentLambda(content, description, repository, path)
}
