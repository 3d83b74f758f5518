/*
 * Implements EsignRepository.Factory by wrapping the given ApplicantApi2 in a new
 * EsignRepositoryImpl on each call.
 */
package com.ixrevan.sns.internal.features.data.repository.esign

import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi2

class EsignRepositoryFactory : EsignRepository.Factory {
    override fun create(service: ApplicantApi2): EsignRepository {
        return EsignRepositoryImpl(service)
    }
}
