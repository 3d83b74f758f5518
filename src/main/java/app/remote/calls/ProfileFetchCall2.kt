/*
 * Invoking returns the raw profile response for the given id from the owner's api.
 */
package app.remote.calls

class ProfileFetchCall2(
    private val owner: ProfileRepository,
    private val id: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.fetchProfile(id)
    }

}
