/*
 * Passes the name unchanged to the api's getTopStars call and returns its Response.
 */
package app.remote.calls

import retrofit2.Response

suspend fun findByNameLambda(repository: StoryTask, name: String): Response<*> {
    return repository.api.getTopStars(name)
}
