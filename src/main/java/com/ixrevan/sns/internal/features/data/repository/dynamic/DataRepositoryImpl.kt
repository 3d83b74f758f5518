/*
 * Wraps the common repository's applicant request in a suspend lambda that maps its response
 * through bindApplicant, using the caller's access token or else one from the token provider.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.core.domain.TokenProvider
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.response.bindApplicant
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class DataRepositoryImpl(
    private val commonRepository: CommonRepository,
    private val tokenProvider: TokenProvider
) {

    // Fetches the applicant; without an explicit token the provider's token is used.
    private val applicantKeeper: suspend (String?, Applicant?) -> Applicant = { token, _ ->
        commonRepository.getApplicant(
            accessToken = token ?: tokenProvider()
        ).bindApplicant()
    }

}
