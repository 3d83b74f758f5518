/*
 * When invoked, passes the stored email to getPost and returns the result.
 */
package app.remote.calls

/** `getPost(email)` service lambda. */
class EmailLookupLambda(private val service: PostRepository, private val email: String) {
    suspend operator fun invoke(): Any? = service.api.getPost(email)
}
