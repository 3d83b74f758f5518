package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.Result
import com.ixrevan.sns.internal.features.data.model.common.remote.CustomField
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/**
 * A use case which performs the applicant data update
 *
 * @property commonRepository a [SdkRepository]
 * @property applicantRepository a [ApplicantRepository2]
 * @property dataRepository a [DynamicRepository]
 */
internal class UploadApplicantDataUseCase(
    commonRepository: SdkRepository,
    private val applicantRepository: ApplicantRepository2,
    private val dataRepository: DynamicRepository,
) : BaseUseCase<UploadApplicantDataUseCase.Params, Applicant>(commonRepository) {

    /**
     * Secondary constructor for the use case which takes a [ServiceLocator]
     */
    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.applicantRepository,
        serviceLocator.dataRepository,
    )

    /**
     * Method that performs the actual update request
     *
     * @param params Parameters of the use case represented by [Params]
     */
    override suspend fun run(params: Params): Result<Exception, Applicant> = try {
        val applicant = dataRepository.getApplicant()
        val applicantId = applicant.id

        // Core fields are dropped here because email and phone are sent separately through
        // updateApplicantInfo below.
        @Suppress("UNCHECKED_CAST")
        val map = (params.fields. filterKeys { !FieldName.isCoreField(it)}).toMutableMap()
            .apply {
                // Entries that are not maps are discarded, so only well-formed address maps are
                // kept.
                val addresses = (get("addresses") as? List<Map<String, Any?>>)?.filterIsInstance<Map<String, Any?>>()
                // Only the first submitted address is used. Nothing is put when there is none, so
                // an empty list is passed through as given.
                addresses?.firstOrNull()?.let { address ->
                    put("addresses", arrayListOf<Any>(address).apply {
                        applicant.addresses?.addresses?.apply {
                            addAll(drop(1))
                        }
                    })
                }
            } as Map<String, Any?>

        // Fixed info is updated first. If this call throws, the custom and core fields are never
        // sent.
        applicantRepository.updateFixedInfo(
            applicantId,
            map,
            params.unsetFields,
        )

        // The custom fields already stored on the applicant form the base, so fields absent from
        // params keep their stored values.
        val customFields = mutableMapOf<String, String?>()
        applicant.fields?.let { infos ->
            customFields.putAll(infos.associate { it.name to it.value })
        }
        // Params override stored fields with the same name. If params repeat a name, the last
        // entry wins.
        params.customFields.forEach {
            customFields[it.name] = it.value
        }

        // A non-String email or phone value throws ClassCastException here, which ends in Failure.
        val updatedApplicant = applicantRepository.updateApplicantInfo(
            applicantId,
            params.fields[FieldName.Email.value] as String?,
            params.fields[FieldName.Phone.value] as String?,
            customFields.map { CustomField(it.key, it.value) },
            params.unsetCoreFields,
        )

        Result.Success(updatedApplicant)
    } catch (e: Exception) {
        // Any exception from either request or a cast is returned as a Failure instead of being
        // thrown.
        Result.Failure(e)
    }

    /**
     * A class that represents parameters of the use case.
     *
     * @param fields a [Map] of fields that should be sent to the server.
     * @param unsetFields a [List] of fields that should be cleared of the value.
     * @param customFields a [List] of custom fields that should be sent to the server.
     * @param unsetCoreFields a [List] of core fields that should be cleared of the value.
     */
    internal data class Params(
        val fields: Map<String, Any?>,
        val unsetFields: List<String>?,
        val customFields: List<CustomField>,
        val unsetCoreFields: List<String>?,
    )
}
