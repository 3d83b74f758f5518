/*
 * Holds a room id, message and amount, and each invoke posts them to createPkDonation as one
 * DonationPKBody.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.DonationPKBody

class DonationPkCall(
    private val repository: VoteTask,
    private val roomId: String,
    private val message: String,
    private val amount: Int
) {
    /**
     * The body is built anew on every invoke.
     */
    suspend operator fun invoke() =
        repository.api.createPkDonation(DonationPKBody(roomId, message, amount))
}
