/*
 * Each invoke sends the stored CreatePKGameBody to createPkGame on the VoteTask API and returns
 * its result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreatePKGameBody

class CreatePkTalraLin(
    private val repository: VoteTask,
    private val body: CreatePKGameBody
) {
    suspend operator fun invoke() =
        repository.api.createPkGame(body)
}
