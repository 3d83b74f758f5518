/*
 * Sends a VerifyStarBody built from the team, user and star ids to the backend and returns the
 * api's result unchanged.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.VerifyStarBody

/** Verifies a star purchase token with the backend. */
internal class StarVerifier(
    private val teamId: String,
    private val userId: String,
    private val starId: String,
    private val token: String,
    private val repository: PurchaseManager
) {
    suspend operator fun invoke(): Any? {
        val body = VerifyStarBody(
            teamId,
            userId,
            starId
        )
        // The token travels as a separate argument, not inside the body.
        return repository.api.verifyStarPurchase(body, token)
    }
}
