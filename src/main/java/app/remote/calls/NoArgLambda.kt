/*
 * Invoking the object runs getMyUserInfo on the service api and returns the result.
 */
package app.remote.calls

/** `getMyUserInfo()` service lambda. */
class NoArgLambda(private val service: SpaceRepository) {
    suspend operator fun invoke(): Any? = service.api.getMyUserInfo()
}
