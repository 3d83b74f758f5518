/*
 * Converts submitted address fields into the applicant's stored address and sends it as fixed
 * info. It reads the config and applicant id from the dynamic repository, turns country and state
 * display values back into their keys, and lays the results over the applicant's current data. The
 * merged map is sent as the single element of "addresses", alongside the country. Any exception
 * becomes a failed Result through ExceptionMapper.
 */
package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.internal.core.common.wrap
import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.model.common.ApplicantField
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.toCountryMap
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class SendAddressUseCase(
    private val applicantRepository: ApplicantRepository2,
    private val commonRepository: SdkRepository,
    private val dataRepository: DynamicRepository,
) {

    suspend operator fun invoke(fields: List<ApplicantField>): Result<Any> = try {
        val cfg = dataRepository.fetchData(false).data
        val applicantId = dataRepository.fetchApplicant().id
        val countries = cfg.toCountryMap().orEmpty()
        val regions = cfg.regions.orEmpty()
        val currentData = applicantRepository.getApplicantData(applicantId).orEmpty().toMutableMap()
        val countryValue = fields.find { it.descriptor.name == FieldName.Country }?.value
        // The key is found by matching the submitted Country value. It is null when there is no
        // Country field or no entry matches.
        val countryId = countries.entries.find { it.value == countryValue }?.key

        // If two fields share a name, the last one wins. A field with a null name is stored under
        // the empty key.
        val addresses = fields.associate {
            val fieldName = it.descriptor.name?.value.orEmpty()
            val value = when (fieldName) {
                // This is a reverse lookup from display value to key. A value with no match is
                // kept as submitted.
                FieldName.Country.value -> countries.entries.find { country -> country.value == it.value }?.key ?: it.value
                // When countryId is null, the region lookup fails, so the raw value is kept.
                FieldName.State.value -> regions[countryId]?.entries?.find { state -> state.value == it.value }?.key ?: it.value
                else -> it.value
            }

            fieldName to value
        }

        // Submitted fields replace existing keys. All other current data is kept.
        currentData.putAll(addresses)

        Result.success(
            applicantRepository.updateFixedInfo(
                applicantId,
                mapOf(
                    FieldName.Country.value to addresses[FieldName.Country.value],
                    "addresses" to listOf(currentData) // addresses - Array<Address>
                ).wrap(),
                null
            )
        )
    } catch (e: Exception) {
        Result.failure(ExceptionMapper.map(commonRepository, e))
    }

}
