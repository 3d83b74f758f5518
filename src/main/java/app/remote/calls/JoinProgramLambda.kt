/*
 * Joins one affiliate program: invoke wraps the stored id in a request body and sends it.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.JoinProgramBody

internal class JoinProgramLambda(
    private val repository: LiveTask,
    private val programId: Long
) {
    suspend operator fun invoke(): Any? {
        val body = JoinProgramBody(programId)
        return repository.api.joinAffiliateProgram(body)
    }
}
