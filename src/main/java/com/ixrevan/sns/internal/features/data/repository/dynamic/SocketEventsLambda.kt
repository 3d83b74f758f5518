package com.ixrevan.sns.internal.features.data.repository.dynamic

import ag.k_2

internal class SocketEventsLambda(
    private val applicantDataRepository: DataRepositoryImpl
) {

    /**
     * Ignores the event itself; every call just refreshes the applicant data.
     */
    suspend operator fun invoke(flow: k_2) {
        applicantDataRepository.invokeRefresh()
    }

}
