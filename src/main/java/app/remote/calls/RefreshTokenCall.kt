/*
 * Sends the refresh token as a one-field parameter map to holder.api.refreshToken.
 */
package app.remote.calls


internal class RefreshTokenCall(private val refreshToken: kotlin.String, private val holder: UserTask) {
    suspend operator fun invoke(): kotlin.Any? {
        val params = HashMap<String, String>()
        // The map's only entry is keyed refresh_token.
        params["refresh_token"] = refreshToken
        return holder.api.refreshToken(params)
    }
}
