/*
 * Resolves proof-of-address step settings for one document. It loads the applicant, finds the
 * required doc set matching the document's type, and fetches step settings for that set's doc
 * type. It then picks settings for the applicant's country, or the defaults. Any exception along
 * the way is returned as a failed Result rather than thrown.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.PoaSettings
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class GetPoaStepSettingsUseCase(
    private val document: Document,
    private val applicantRepository: ApplicantRepository2,
    private val dataRepository: DynamicRepository,
) {

    suspend operator fun invoke(
    ): Result<PoaSettings> = try {
        val applicant = dataRepository.loadApplicant()
        val identity = applicant.getRequiredIdDocs().getDocSets().firstOrNull { it.getIdDocSetType() == document.type }
        // Falls back to "-" when no doc set matches document.type or the matched set has no doc
        // type, so the settings request still runs.
        val docType = identity?.getDocType() ?: "-"
        val settings = applicantRepository.getPoaStepSettings(docType)
        val country = applicant.getInfo()?.getCountry() // returning default, if country has no settings
        // Country settings win only if the country is non-null and the map has an entry for it.
        // For example, a country absent from the map yields getDefaultSettings().
        Result.success(country?.let { settings.getCountrySettings()?.get(it) } ?: settings.getDefaultSettings())
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
