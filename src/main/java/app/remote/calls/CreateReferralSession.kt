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
