package app.remote.calls

import com.drasavio.android.data.remote.body.CreateReferralSessionBody

/**
 * Wraps code and the optional extras map into one referral session body.
 */
private suspend fun createReferralSession(
    repository: LiveTask,
    code: String,
    extras: Map<String, String>?
) = repository.api.createAffiliateReferralSession(CreateReferralSessionBody(code, extras))

/** The call as an object, in the argument order its callers use. */
class CreateReferralSession(private val repository: LiveTask, private val code: String, private val extras: Map<String, String>?, completion: Any? = null) {
    suspend operator fun invoke() = createReferralSession(repository, code, extras)
}
