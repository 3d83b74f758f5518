/*
 * Invoking passes the token to the owner's refreshToken call and returns the raw response.
 */
package app.remote.calls

class TokenRefreshCall(
    private val owner: TokenRepository,
    private val token: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.refreshToken(token)
    }

}
